/*
 * Carries no state; its constructor ignores its marker, which may be null.
 */
package app.studio.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectionStateDefaults {
    public SelectionStateDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
