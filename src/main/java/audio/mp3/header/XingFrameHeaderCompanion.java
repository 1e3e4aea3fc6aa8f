/*
 * Empty holder whose constructor ignores its marker argument entirely.
 */
package audio.mp3.header;

public final class XingFrameHeaderCompanion {
    public XingFrameHeaderCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
