/*
 * Empty, stateless class; SliderConfig's static initializer creates one instance and discards it.
 */
package app.ui.slider;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigCompanion {
    public ConfigCompanion(DefaultConstructorMarker marker) {}
}
