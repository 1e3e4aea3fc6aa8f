/*
 * Empty holder type whose marker-taking constructor does nothing.
 */
package app.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectionDefaults {
    public SelectionDefaults(DefaultConstructorMarker marker) {
    }
}
