/*
 * Empty class whose only constructor takes a Kotlin default-constructor marker and does nothing.
 */
package widget.slider;

public final class SliderDefaults {
    public SliderDefaults(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
