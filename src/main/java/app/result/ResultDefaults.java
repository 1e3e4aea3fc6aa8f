package app.result;

/**
 * Holds no state. Its constructor ignores the marker argument.
 */
public final class ResultDefaults {
    public ResultDefaults(O9.h_2 marker) {
    }
}
