/*
 * A one-argument function bound to a TrimFragment, where $r8$classId picks one of two behaviours.
 * With 0 the argument is an OnBackPressedCallback and the code handles a back press; with any
 * other value the argument is a clicked View and playback is toggled. Each branch casts obj
 * directly, so an argument of the wrong type for the chosen id throws ClassCastException.
 */
package app.trim2;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import results.FragmentResultSender;

public final class TrimBackPressHandler implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final TrimFragment $fragment_outer;

    public TrimBackPressHandler(TrimFragment trimFragment, int classId) {
        this.$r8$classId = classId;
        this.$fragment_outer = trimFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TrimFragment trimFragment = this.$fragment_outer;
        switch (this.$r8$classId) {
            case 0:
                {
                    // The back click is logged first. The callback is then disabled, so it is no
                    // longer invoked for later back presses. An empty Bundle is sent under
                    // KEY_REQUEST_TRIM_AUDIO_CANCELLED, and only after that is k0.b_2.C called
                    // with the fragment.
                    OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$this$addBackPressedCallback");
                    (trimFragment.getViewModel().logger).logEvent("TrimScreenBackClick");
                    callback.setEnabled(false);
                    Bundle bundle = Bundle.EMPTY;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                    FragmentResultSender.sendResult(bundle, trimFragment, "KEY_REQUEST_TRIM_AUDIO_CANCELLED");
                    k0.b_2.C(trimFragment);
                    return unit;
                }
            default:
                {
                    // Every classId other than 0 lands here, so an unexpected id gives the
                    // play/pause behaviour rather than an error.
                    View view = (View) obj;
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                    trimFragment.getPlayback().togglePlayback();
                    return unit;
                }
        }
    }
}
