/*
 * Handles one of three fragment results for the saved-audio screen, chosen by kind. A
 * ringtone-permission result launches a request for an audio uri. A rename result saves a record
 * under its new name. A set-as choice resolves a uri for the picked sound type. Each case reads
 * its data from the result Bundle, drops incomplete data and returns Unit.
 */
package app.saved.audio;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.core.os.BundleCompat;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import android.net.Uri;
import android.os.Bundle;


import ads.AppOpenAdManager;
import kotlinx.coroutines.CoroutineDispatcher;
import audio.recorder.SoundType;
import app.audio.SessionStateHolder;

import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SavedAudioResultListener implements Function2 {
    /**
     * Values 0 and 1 select the first two cases; any other value handles the set-as choice.
     */
    public final int kind;
    public final SavedAudioFragment fragment;

    public SavedAudioResultListener(SavedAudioFragment fragment, int i) {
        kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        SavedAudioFragment fragment = this.fragment;
        int kind = this.kind;
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        // kind selects which fragment result this instance handles
        switch (kind) {
            case 0: {
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                Uri uri = (Uri) BundleCompat.getParcelable(bundle, "KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", Uri.class);
                // Without a uri the result is dropped and nothing is launched.
                if (uri != null) {
                    if (fragment.appOpenAdController == null) {
                        // Throws UninitializedPropertyAccessException when appOpenAdController has
                        // not been set, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                        throw null;
                    }
                    // The static skip flag is set before the launch and is not reset here.
                    AppOpenAdManager.skipNextShowFlag = true;
                    fragment.activityResultLauncher.launch(uri);
                }
                return unit;
            }
            case 1: {
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                FinishScreenViewModel viewModel = fragment.getAudioViewModel();
                String originalName = bundle.getString("RECORD_ORIGINAL_NAME");
                String newName = bundle.getString("RECORD_NAME");
                viewModel.getClass();
                // Both names must be non-null and contain a non-whitespace character. For example,
                // an original name of three spaces skips the save.
                if (originalName != null && !StringsKt.isBlank(originalName) && newName != null && !StringsKt.isBlank(newName)) {
                    CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // The dispatcher comes from the scope field of the dispatchers holder and is
                    // given to startJob together with the ViewModel's scope.
                    CoroutineDispatcher ioDispatcher = ((SessionStateHolder) viewModel.dispatchers).scope;
                    // The constructor takes the new name before the original name.
                    SaveRecordCoroutine saveRecordCoroutine = new SaveRecordCoroutine(viewModel, newName, originalName, null);
                    viewModel.navigationEvents.startJob(scope, ioDispatcher, saveRecordCoroutine);
                }
                return unit;
            }
            default: {
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                FinishScreenViewModel viewModel = fragment.getAudioViewModel();
                Uri uri = (Uri) BundleCompat.getParcelable(bundle, "KEY_ARG_SET_AS_AUDIO_URI", Uri.class);
                // -1 is returned when the index key is absent, and the check below treats it as no
                // choice.
                int i = bundle.getInt("KEY_ARG_CHOOSE_DIALOG_SELECTED_INDEX", -1);
                viewModel.getClass();
                if (uri != null && i >= 0) {
                    // The index picks from the same soundTypes list that the set-as dialog offers.
                    // For index 1 the second type is used, and an index past the end of the list
                    // makes get throw.
                    SoundType ringtoneType = (SoundType) viewModel.ringtoneTypesProvider.soundTypes.get(i);
                    // This launches directly on the ViewModel's scope with the default context and
                    // start mode, unlike the rename path, which goes through startJob.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResolveUriCoroutine(viewModel, ringtoneType, uri, null));
                }
                return unit;
            }
        }
    }
}
