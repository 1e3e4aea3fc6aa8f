/*
 * Packs three MergeAudioFragment callbacks into one function object, with id choosing which one
 * runs. Id 0 handles the back press, 1 handles a view click, and any other id forwards an
 * AudioEvent to the histogram view. Every branch returns Unit.
 */
package app.merge.ui;

import androidx.activity.OnBackPressedCallback;

import android.os.Bundle;
import android.view.View;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

import app.ui.compat.FragmentViewCompatKt;
import events.AudioEvent;
import fragments.FragmentResultSender;
import navigation.NavigationChannel;

public final class MergeAudioEventHandler implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final MergeAudioFragment self;

    public MergeAudioEventHandler(MergeAudioFragment mergeAudioFragment, int id) {
        this.id = id;
        this.self = mergeAudioFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.id) {
            case 0:
                OnBackPressedCallback addBackPressedCallback = (OnBackPressedCallback) value;
                MergeAudioCompanion companion = MergeAudioFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addBackPressedCallback, "$this$addBackPressedCallback");
                MergeAudioFragment mergeAudioFragment = this.self;
                // The cancel is logged before anything else, so it is recorded even though the
                // screen is about to leave.
                mergeAudioFragment.getViewModel().logCancel();
                // The callback is disabled before the back press is dispatched again. A disabled
                // OnBackPressedCallback is skipped, so the press goes to the next handler rather
                // than back into this one.
                addBackPressedCallback.setEnabled(false);
                Bundle bundle = Bundle.EMPTY;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                // The cancellation result, an empty Bundle under
                // KEY_REQUEST_MERGE_AUDIO_CANCELLED, is sent before the back press is dispatched.
                FragmentResultSender.sendResult(bundle, mergeAudioFragment, "KEY_REQUEST_MERGE_AUDIO_CANCELLED");
                FragmentViewCompatKt.dispatchOnBackPressed(mergeAudioFragment);
                return kotlin.Unit.INSTANCE;
            case 1:
                View it = (View) value;
                MergeAudioCompanion companion2 = MergeAudioFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                ((NavigationChannel) this.self.navigationChannel.getValue()).onViewClicked();
                return kotlin.Unit.INSTANCE;
            default:
                // MergeAudioLazyFactory builds this handler with id 2 and hands it to
                // HistogramData, so audio events reach this branch.
                AudioEvent it2 = (AudioEvent) value;
                MergeAudioCompanion companion3 = MergeAudioFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                this.self.getBinding().histogram.onAudioEvent(it2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
