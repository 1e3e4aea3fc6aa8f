/*
 * One Function1 that serves four split-screen callbacks, chosen by the actionId fixed at
 * construction. Ids 0 and 1 take a LifecycleOwner: 0 gives the configured record to playback and 1
 * closes playback. Id 2 handles back press, and every other id takes a View and navigates back.
 * The argument type depends on the id, so passing the wrong type throws ClassCastException. Every
 * branch returns Unit.
 */
package app.recording.edit;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

import app.ui.compat.FragmentViewCompatKt;
import navigation.NavigationChannel;
import playback.PlaybackDelegate;
import result.FragmentResultSender;

import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SplitAudioClickHandler implements Function1 {
    public final SplitAudioFragment fragment;
    /**
     * Ids other than 0, 1 and 2, for example 3 or -1, all take the default branch.
     */
    public final int actionId;

    public SplitAudioClickHandler(SplitAudioFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        final SplitAudioFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) it;
                SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
                SplitAudioViewModel splitAudioViewModel = fragment.getViewModel();
                // The record comes from the view model's screen config. A null record fails the
                // check before setAudio is called on the playback target.
                Record audio = splitAudioViewModel.config.audio;
                PlaybackDelegate playbackDelegate = splitAudioViewModel.playbackDelegate;
                playbackDelegate.getClass();
                Intrinsics.checkNotNullParameter(audio, "audio");
                playbackDelegate.target.setAudio(audio);
                return unit;
            }
            case 1: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) it;
                SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "it");
                // Only the view model's playback delegate is closed; no other state changes here.
                fragment.getViewModel().playbackDelegate.close();
                return unit;
            }
            case 2: {
                OnBackPressedCallback onBackPressedCallback = (OnBackPressedCallback) it;
                SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addBackPressedCallback");
                // The order matters. Disabling this callback before dispatchOnBackPressed keeps
                // the back dispatcher from calling this branch again. The cancelled result,
                // carrying an empty bundle, is sent before the back dispatch.
                fragment.getViewModel().start();
                onBackPressedCallback.setEnabled(false);
                Bundle bundle = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                FragmentResultSender.sendResult(bundle, fragment, "KEY_REQUEST_SPLIT_AUDIO_CANCELLED");
                FragmentViewCompatKt.dispatchOnBackPressed(fragment);
                return unit;
            }
            default: {
                // The clicked View is only checked for null. Navigation goes back through the
                // NavigationChannel read from the fragment's shared view model.
                View view = (View) it;
                SplitAudioCompanion splitAudioFragment = SplitAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(view, "it");
                ((NavigationChannel) fragment.sharedViewModel.getValue()).navigateBack();
                return unit;
            }
        }
    }
}
