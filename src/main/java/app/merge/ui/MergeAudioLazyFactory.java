/*
 * Lazy initializers for MergeAudioFragment, with id choosing which one runs. Id 0 builds
 * HistogramData from the fragment's timerListener value and an event handler with id 2. Any other
 * id builds a MergeAudioTicker for the fragment.
 */
package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

import histogram.HistogramData;

public final class MergeAudioLazyFactory implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final MergeAudioFragment this$0;

    public MergeAudioLazyFactory(MergeAudioFragment mergeAudioFragment, int id) {
        this.id = id;
        this.this$0 = mergeAudioFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                final MergeAudioFragment mergeAudioFragment = this.this$0;
                kotlin.Lazy lazyValue = (kotlin.Lazy) mergeAudioFragment.timerListener;
                MergeAudioCompanion companion = MergeAudioFragment.Companion;
                // timerListener is read through its Lazy, so the ticker is created, if it does not
                // exist yet, before HistogramData is built around it.
                return new HistogramData((MergeAudioTicker) lazyValue.getValue(), new MergeAudioEventHandler(mergeAudioFragment, 2));
            default:
                MergeAudioCompanion companion2 = MergeAudioFragment.Companion;
                return new MergeAudioTicker(this.this$0);
        }
    }
}
