package audio.mp3.header;

public final class XingFrameHeaderCompanion {
    /**
     * Ignores its argument; instances hold no state.
     */
    public XingFrameHeaderCompanion(O9.h_2 marker) {
    }
}
