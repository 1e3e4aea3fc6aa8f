/*
 * Holds no state, and its text form is its class plus a fixed INVALID tag.
 */
package sentinel;

public final class InvalidValue {

    public InvalidValue(char[] allowedChars) {
    }

    @Override
    public final String toString() {
        return InvalidValue.class + " (INVALID, " + "-1-9223372036854775807" + ")";
    }
}
