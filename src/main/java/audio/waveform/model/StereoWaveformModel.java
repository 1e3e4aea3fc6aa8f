package audio.waveform.model;

import java.util.List;

/**
 * Both channels' amplitudes as a range-bar histogram draws them (RangeBarView.bindModel), with
 * the first bar shown (offset), the zoom (scaleFactor, in bars) and the opacity (alpha, 0–255).
 */
public final class StereoWaveformModel {
    public final List leftAmplitudes;
    public final List rightAmplitudes;
    public final int offset;
    public final float scaleFactor;
    public final int alpha;

    public StereoWaveformModel(List leftAmplitudes, List rightAmplitudes, int offset, float scaleFactor, int alpha) {
        this.leftAmplitudes = leftAmplitudes;
        this.rightAmplitudes = rightAmplitudes;
        this.offset = offset;
        this.scaleFactor = scaleFactor;
        this.alpha = alpha;
    }
}
