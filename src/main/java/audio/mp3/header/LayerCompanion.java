/*
 * Empty holder whose constructor ignores its marker argument entirely.
 */
package audio.mp3.header;

public final class LayerCompanion {
    public LayerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
