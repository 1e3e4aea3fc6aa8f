package audio.mp3.header;

public final class VersionCompanion {
    /**
     * Ignores its argument; instances hold no state.
     */
    public VersionCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
