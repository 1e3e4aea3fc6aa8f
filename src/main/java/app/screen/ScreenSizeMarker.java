/*
 * Holds no state; its constructor ignores the DefaultConstructorMarker it receives.
 */
package app.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenSizeMarker {
    public ScreenSizeMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
