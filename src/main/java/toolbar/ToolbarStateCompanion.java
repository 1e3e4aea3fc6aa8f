package toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of MainToolbarStateHolder; it holds nothing of its own.
 */
public final class ToolbarStateCompanion {
    public ToolbarStateCompanion(DefaultConstructorMarker marker) {
    }
}
