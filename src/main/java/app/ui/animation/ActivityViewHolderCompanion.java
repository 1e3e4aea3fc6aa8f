/*
 * Empty companion type whose constructor ignores the marker and keeps no state.
 */
package app.ui.animation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityViewHolderCompanion {
    public ActivityViewHolderCompanion(DefaultConstructorMarker marker) {
    }
}
