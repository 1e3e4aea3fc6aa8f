/*
 * Holds no state; its constructor ignores the marker argument.
 */
package app.diagnostics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DiagnosticsFactory {
    public DiagnosticsFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
