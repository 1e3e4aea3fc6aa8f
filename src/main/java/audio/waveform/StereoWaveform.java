package audio.waveform;

import A9.E_2;

import O9.h_2;
import O9.m_2;

import java.util.List;

/**
 * Holds per-channel amplitudes; the lists are stored as given.
 */
public final class StereoWaveform {
    public List leftAmplitudes;
    public List rightAmplitudes;

    public StereoWaveform(List<Float> nextLeftAmplitudes, List<Float> nextRightAmplitudes) {
        m_2.f(nextLeftAmplitudes, "nextLeftAmplitudes");
        m_2.f(nextRightAmplitudes, "nextRightAmplitudes");
        this.leftAmplitudes = nextLeftAmplitudes;
        this.rightAmplitudes = nextRightAmplitudes;
    }

    public StereoWaveform() {
        this(null, null, 3, null);
    }

    /**
     * Mask bit 1 replaces the left list and bit 2 the right list with E_2.a; marker is ignored.
     */
    public StereoWaveform(List list, List list2, int mask, h_2 marker) {
        this((mask & 1) != 0 ? E_2.a : list, (mask & 2) != 0 ? E_2.a : list2);
    }
}
