/*
 * Routes one fragment event to the saved-audio screen's ViewModel, as chosen by the kind passed at
 * construction. Lifecycle callbacks resume the native ad delegate, pause the player or release it.
 * A back-press handler notifies the ViewModel and then hands the press on. A Uri callback defers
 * the set-as offer to the view lifecycle. Every path returns Unit.
 */
package app.saved.audio;

import android.net.Uri;

import androidx.activity.OnBackPressedCallback;

import app.audio2.AppContextProvider;

import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SavedAudioCallback implements Function1 {
    /**
     * Values 0 to 3 pick the four named cases; any other value treats the argument as a Uri.
     */
    public final int kind;
    public final SavedAudioFragment fragment;

    public SavedAudioCallback(SavedAudioFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SavedAudioFragment fragment = this.fragment;
        // kind selects which of the fragment's callbacks this instance runs
        switch (this.kind) {
            case 0: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                // In kinds 0 to 2 the owner argument is only null-checked and is not otherwise
                // used.
                Intrinsics.checkNotNullParameter(owner, "it");
                fragment.getAudioViewModel().nativeAdDelegate.resume();
                return unit;
            }
            case 1: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                fragment.getAudioViewModel().player.pause();
                return unit;
            }
            case 2: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) obj;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                fragment.getAudioViewModel().player.release();
                return unit;
            }
            case 3: {
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(callback, "$this$addBackPressedCallback");
                fragment.getAudioViewModel().onBackClick();
                // Disabling first is required, because the dispatcher calls the newest enabled
                // callback; re-dispatching with this one still enabled would land here again and
                // loop.
                callback.setEnabled(false);
                // Re-dispatching lets the next enabled callback, or the activity's default back
                // behaviour, run after the ViewModel has seen the press.
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
            default: {
                Uri uri = (Uri) obj;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                // The uri is captured now and null-checked only inside offerSetAs, when the view
                // lifecycle calls back. getViewLifecycleOwner throws if the fragment has no view
                // at this point.
                app.util.FragmentExtensions.runOnLifecycle(fragment.getViewLifecycleOwner().getLifecycle(), owner -> offerSetAs(uri));
                return unit;
            }
        }
    }

    // Back from the write-settings screen (on resume): offer the sound types once the permission is
    // granted; without it nothing happens.
    private Object offerSetAs(Uri uri) {
        if (uri != null) {
            FinishScreenViewModel viewModel = fragment.getAudioViewModel();
            // canWriteSystemSettings is cast to AppContextProvider for its context. The dialog
            // then offers the provider's sound types for this uri.
            if (android.provider.Settings.System.canWrite(((AppContextProvider) viewModel.canWriteSystemSettings).context)) {
                viewModel.send(new ShowSetAsDialog(viewModel.ringtoneTypesProvider.soundTypes, uri));
            }
        }
        return Unit.INSTANCE;
    }
}
