package intervals;

import audio.recorder.Direction;

import trimhandles.TrimHandlesView;

import visualizer.AmplitudeColorUpdater;
import visualizer.AmplitudesDrawingModel;

/**
 * Colors the trim histogram's bars by the interval they fall in: the bars that are kept draw in the
 * base color, the bars that are cut in the neutral color. SIDES keeps the part between the trim
 * handles, MIDDLE cuts it.
 */
public final class HistogramIntervalCalculator extends AmplitudeColorUpdater {
    public final TrimHandlesView handles;
    public Direction trimMode = Direction.SIDES;

    public HistogramIntervalCalculator(AmplitudesDrawingModel amplitudesDrawingModel, TrimHandlesView handles) {
        super(amplitudesDrawingModel);
        this.handles = handles;
    }

    @Override
    public final int colorAt(float x) {
        // Both ends are inclusive: a bar on a handle's inner edge counts as between the handles.
        boolean between = x >= this.handles.leftRect.right && x <= this.handles.rightRect.left;
        boolean kept = this.trimMode == Direction.MIDDLE ? !between : between;
        return kept ? this.amplitudesModel.baseColor : this.amplitudesModel.neutralColor;
    }
}
