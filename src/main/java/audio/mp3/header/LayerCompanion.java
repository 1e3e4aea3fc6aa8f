package audio.mp3.header;

public final class LayerCompanion {
    /**
     * Ignores its argument; instances hold no state.
     */
    public LayerCompanion(O9.h_2 marker) {
    }
}
