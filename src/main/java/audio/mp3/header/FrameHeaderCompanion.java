package audio.mp3.header;

public final class FrameHeaderCompanion {
    /**
     * Ignores its argument; instances hold no state.
     */
    public FrameHeaderCompanion(O9.h_2 marker) {
    }
}
