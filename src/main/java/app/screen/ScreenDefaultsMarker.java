/*
 * Empty type; ScreenAspectRatio creates one instance as its Companion field.
 */
package app.screen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenDefaultsMarker {
    public ScreenDefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {}
}
