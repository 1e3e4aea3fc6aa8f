/*
 * Empty holder whose only constructor takes an unused DefaultConstructorMarker and keeps no state.
 */
package editor.toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToolbarCompanion {
    public ToolbarCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
