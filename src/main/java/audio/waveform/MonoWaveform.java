package audio.waveform;

import A9.E_2;

import O9.h_2;
import O9.m_2;

import java.util.List;

public final class MonoWaveform {
    public List amplitudes;

    public MonoWaveform(List<Float> amplitudes) {
        m_2.f(amplitudes, "amplitudes");
        this.amplitudes = amplitudes;
    }

    /**
     * Mask bit 1 replaces the list with E_2.a; marker is ignored.
     */
    public MonoWaveform(List list, int mask, h_2 marker) {
        this((mask & 1) != 0 ? E_2.a : list);
    }

    public MonoWaveform() {
        this(null, 1, null);
    }
}
