package audio.waveform.model;

import java.util.List;

/**
 * One channel's amplitudes as a histogram view draws them (ItemSliderView.bindModel copies the
 * list into its render state).
 */
public final class MonoWaveformModel {
    public final List amplitudes;

    public MonoWaveformModel(List amplitudes) {
        this.amplitudes = amplitudes;
    }
}
