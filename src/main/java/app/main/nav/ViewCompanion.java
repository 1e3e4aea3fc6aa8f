/*
 * Empty class; its constructor takes a marker argument and does nothing with it.
 */
package app.main.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewCompanion {

    public ViewCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
