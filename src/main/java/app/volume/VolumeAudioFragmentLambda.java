/*
 * One Function1 class serving five VolumeAudioFragment callbacks, chosen by variant. Variant 0
 * handles back: it calls cancel on the view model, disables the callback, sends an empty result
 * under KEY_REQUEST_VOLUME_AUDIO_CANCELLED and dispatches back. Variant 1 forwards a view click to
 * the controller, 2 sends a page request to the amplitudes model, and 3 pauses playback. Any other
 * value closes the histogram and player controllers. Every branch null-checks its argument through
 * Intrinsics and returns Unit.
 */
package app.volume;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import app.amplitudes.RecordingWaveformLoader;
import app.common.FragmentResultSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.recorder.model.AmplitudesModel;
import app.recording.pages.PageRequest;
import app.timing2.PlayerController;
import app.ui.compat.FragmentViewCompatKt;

import com.zenrolio.audio.feature.volume.VolumeAudioFragment;

public final class VolumeAudioFragmentLambda implements Function1 {

    public final int variant;
    public final VolumeAudioFragment fragment;

    public VolumeAudioFragmentLambda(VolumeAudioFragment volumeAudioFragment, int variant) {
        this.variant = variant;
        this.fragment = volumeAudioFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VolumeAudioFragment volumeAudioFragment = this.fragment;
        switch (this.variant) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) obj;
                KotlinReflectionHolder companion = VolumeAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(callback, "$this$addBackPressedCallback");
                volumeAudioFragment.getViewModel().cancel();
                // The callback is disabled before the result is sent and back is dispatched, so
                // this handler stays off for any later back press.
                callback.setEnabled(false);
                Bundle EMPTY = Bundle.EMPTY;

                Intrinsics.checkNotNullExpressionValue(EMPTY, "EMPTY");
                // The result carries Bundle.EMPTY, so the receiver learns only that the cancel key
                // fired.
                FragmentResultSender.sendResult(EMPTY, volumeAudioFragment, "KEY_REQUEST_VOLUME_AUDIO_CANCELLED");
                FragmentViewCompatKt.dispatchOnBackPressed(volumeAudioFragment);
                return unit;
            case 1:
                View view = (View) obj;
                KotlinReflectionHolder companion2 = VolumeAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "it");
                volumeAudioFragment.getController().onViewClicked();
                return unit;
            case 2:
                LifecycleOwner owner = (LifecycleOwner) obj;
                KotlinReflectionHolder companion3 = VolumeAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(owner, "it");
                AmplitudesModel amplitudesModel = ((RecordingWaveformLoader) volumeAudioFragment.getViewModel().histogramController.waveform.loader).amplitudes;
                // The request is built for the amplitudes model's own record and sent through its
                // pageRequests channel.
                amplitudesModel.pageRequests.send(new PageRequest(amplitudesModel.record, 0, 0, 6, null));
                return unit;
            case 3:
                LifecycleOwner owner2 = (LifecycleOwner) obj;
                KotlinReflectionHolder companion4 = VolumeAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(owner2, "it");
                PlayerController playerController = volumeAudioFragment.getViewModel().playerController.player;
                // pause is called only while playing, so a stopped player is left as it is.
                if (playerController.isPlaying()) {
                    playerController.pause();
                }
                return unit;
            default:
                LifecycleOwner owner3 = (LifecycleOwner) obj;
                KotlinReflectionHolder companion5 = VolumeAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(owner3, "it");
                VolumeAudioViewModel viewModel = volumeAudioFragment.getViewModel();
                // The histogram controller is closed before the player controller.
                viewModel.histogramController.close();
                viewModel.playerController.close();
                return unit;
        }
    }
}
