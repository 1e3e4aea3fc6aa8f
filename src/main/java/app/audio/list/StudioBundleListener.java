/*
 * Handles fragment result bundles for the studio list, with kind choosing which result it reads;
 * the request key is not consulted. Kind 0 launches the fragment's delete launcher with a URI,
 * kind 1 forwards a rename, and kind 2 forwards a batch delete. Any other kind applies a chosen
 * sound type as a default sound. How missing keys are handled depends on the branch, as noted
 * below.
 */
package app.audio.list;

import androidx.core.os.BundleCompat;
import android.net.Uri;
import android.os.Bundle;

import ads.AppOpenAdManager;

import app.mp3.stream.Logger2;

import audio.recorder.SoundType;

import androidx.lifecycle.ViewModelKt;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import recorder.ui.bindings.DispatchingListener;

public final class StudioBundleListener implements Function2 {
    public final int kind;
    public final AudioListFragment fragment;

    public StudioBundleListener(AudioListFragment audioListFragment, int i) {
        this.kind = i;
        this.fragment = audioListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int defaultIndex;
        Unit unit = Unit.INSTANCE;
        AudioListFragment fragment = this.fragment;
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (this.kind) {
            case 0:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                Uri uri = (Uri) BundleCompat.getParcelable(bundle, "KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", Uri.class);
                if (uri != null) {
                    // The ad flag is raised before the launch; both steps are skipped when the
                    // bundle has no URI.
                    AppOpenAdManager.skipNextShowFlag = true;
                    fragment.deleteLauncher.launch(uri);
                }
                return unit;
            case 1:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                // Any of the three strings is null if its key is absent; renameIfChanged receives
                // them as they are.
                fragment.getViewModel().renameIfChanged(bundle.getString("RECORD_ORIGINAL_NAME"), bundle.getString("RECORD_EXTENSION"), bundle.getString("RECORD_NAME"));
                return unit;
            case 2:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                ArrayList list = BundleCompat.getParcelableArrayList(bundle, "ARGS_AUDIO_URIS", Uri.class);
                // list is null when the key is missing and is passed on unchanged.
                fragment.getViewModel().deleteAudios(list);
                return unit;
            default:
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                AudioListViewModel viewModel = fragment.getViewModel();
                Uri audioUri = (Uri) BundleCompat.getParcelable(bundle, "KEY_ARG_SET_AS_AUDIO_URI", Uri.class);
                int i = bundle.getInt("KEY_ARG_CHOOSE_DIALOG_SELECTED_INDEX", -1);

                // The -1 default means no choice. For example, index 1 with a URI picks the second
                // sound type, while an index past the end of the list makes get throw.
                if (audioUri != null && i >= 0) {
                    SoundType record = (SoundType) viewModel.ringtoneTypesProvider.soundTypes.get(i);
                    DispatchingListener params = new DispatchingListener(record, 2);
                    ((Logger2) viewModel.logger).logEvent("SetRingtoneDialogSaveClick", params);
                    viewModel.setAsDefaultSound(record, audioUri);
                }
                return unit;
        }
    }
}
