/*
 * Animates the histogram's start inset toward one end of its selected range when the histogram
 * mode changes, then hands over to a completion listener. The mode picks the end the animation
 * heads for, and the opposite end goes to the listener.
 */
package app.edit;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.player.HistogramListener;
import app.player.HistogramMode;
import app.rating.AnimationUpdateListener;
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView;
import com.zenrolio.recorder.feature.edit.EditFragment;
import layout.ConfigurableLayout;
import widget.slider.SliderAnimatorListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HistogramAnimator implements HistogramListener {
    public final EditFragment fragment;

    public HistogramAnimator(EditFragment editFragment) {
        this.fragment = editFragment;
    }

    @Override
    public final void animateHistogram(HistogramMode mode, Function0 onFinished) {
        EditCompanion editCompanion = EditFragment.Companion;
        EditFragment editFragment = this.fragment;
        PlayingHistogramView histogram = editFragment.getBinding().histogram;
        // Ordinal 0 targets the range start and ordinal 1 the range end; any other ordinal throws
        // NoWhenBranchMatchedException.
        int ordinal = mode.ordinal();
        int i = 0;
        int i2;
        if (ordinal != 0) {
            if (ordinal == 1) {
                i2 = histogram.getRange().range.end;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            i2 = histogram.getRange().range.start;
        }
        // The end listener gets the opposite end: for a range of 10 to 50, ordinal 0 gives a
        // target of 10 and a final value of 50.
        int ordinal2 = mode.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 == 1) {
                i = histogram.getRange().range.start;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            i = histogram.getRange().range.end;
        }
        HistogramMode overwriteMode = HistogramMode.OVERWRITE;
        ConfigurableLayout configurableLayout = histogram.layoutConfig;
        // In OVERWRITE mode the inset jumps to the target first, so the start value read next
        // equals the target.
        if (mode == overwriteMode) {
            configurableLayout.startInset = i2;
        }
        int i3 = configurableLayout.startInset;
        // A 0 to 1 fraction over 120 ms with deceleration drives the update listener, which
        // receives the start inset and the target.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        Intrinsics.checkNotNullExpressionValue(ofFloat, "ofFloat(...)");
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.setDuration(120L);
        ofFloat.addUpdateListener(new AnimationUpdateListener(histogram, i3, i2, 1));
        // onFinished is not called here; it goes to this end listener along with the opposite end.
        ofFloat.addListener(new SliderAnimatorListener(onFinished, histogram, i));
        ofFloat.start();
    }
}
