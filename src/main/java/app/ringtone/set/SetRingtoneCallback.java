/*
 * Handles two set-ringtone screen actions in one function, chosen by kind. Kind 0 takes a clicked
 * view and navigates back through the nav view model. Any other kind takes an
 * OnBackPressedCallback, logs the back click, and passes the back press on to the activity.
 */
package app.ringtone.set;

import app.mp3.stream.Logger2;
import android.view.View;

import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.OnBackPressedCallback;

public final class SetRingtoneCallback implements Function1 {
    public final int kind;
    public final SetRingtoneFragment fragment;

    public SetRingtoneCallback(SetRingtoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        SetRingtoneFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Kind 0 requires a non-null View argument. Any other type throws
                // ClassCastException.
                View it = (View) value;
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.getNavViewModel().navigateBack();
                return unit;
            }
            // Every kind other than 0 lands here, so its argument has to be an
            // OnBackPressedCallback.
            default: {
                OnBackPressedCallback addBackPressedCallback = (OnBackPressedCallback) value;
                Intrinsics.checkNotNullParameter(addBackPressedCallback, "$this$addBackPressedCallback");
                ((Logger2) fragment.getViewModel().getLogger()).logEvent("SetRingtoneScreenBackClick");
                // The callback is disabled first, because the dispatcher skips disabled callbacks.
                // Otherwise the next line would call this same handler again instead of reaching
                // the next handler or the default back behaviour.
                addBackPressedCallback.setEnabled(false);
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
    }
}
