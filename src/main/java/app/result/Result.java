/*
 * Sealed base that permits only Ok and Err. Its static initialiser creates one ResultDefaults
 * instance when the class loads.
 */
package app.result;

public abstract sealed class Result permits Ok, Err {
    public Result(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    static {
        new ResultDefaults(null);
    }
}
