/*
 * Class with no fields whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.result;

public final class ResultDefaults {
    public ResultDefaults(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
