package audio.mp3.header;

public final class ChannelModeCompanion {
    /**
     * Ignores its argument; instances hold no state.
     */
    public ChannelModeCompanion(O9.h_2 marker) {
    }
}
