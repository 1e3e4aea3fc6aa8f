/*
 * Empty holder whose constructor ignores its marker argument entirely.
 */
package audio.mp3.header;

public final class ChannelModeCompanion {
    public ChannelModeCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
