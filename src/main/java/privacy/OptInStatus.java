/*
 * Opt-in states, each carrying the string returned by getValue, such as opted_in for OPT_IN.
 */
package privacy;

public enum OptInStatus {
    UNKNOWN("unknown"),
    OPT_IN("opted_in"),
    OPT_OUT("opted_out");

    private final String value;

    private OptInStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
