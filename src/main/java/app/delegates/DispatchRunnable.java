/*
 * Runs one of two UI tasks chosen by the kind tag, reading its inputs from three untyped slots set
 * at construction. Kind 1 completes a CallbackToFutureAdapter future with the result of a Kotlin
 * function unless an AtomicBoolean flag is already set. Kind 19 matches the audio-list fragment's
 * placeholder views to the current list state and may scroll the list back to the top. Any other
 * tag makes run() return without doing anything.
 */
package app.delegates;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.zenrolio.audio.editor.databinding.FragmentListAudioBinding;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import app.audio.list.LoadingState;
import app.audio.list.NothingFoundState;
import app.audio.list.SavedAudioViewModel;
import app.audio.list.AudioListState;
import app.audio.list.StudioUiState;
import app.audio.list.EmptyListState;

import kotlin.jvm.functions.Function0;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final Object extra;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 8 is View.GONE; the 0 used below is View.VISIBLE.
        int gone = 8;
        StudioUiState studioState = null;
        switch (this.kind) {
            case 1: {
                final CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                final Function0 backAction = (Function0) this.extra;
                // A set flag skips the work and leaves the future untouched; otherwise the
                // function's return value, or any Throwable it throws, completes the future.
                if (!((AtomicBoolean) this.receiver).get()) {
                    try {
                        completer.set(backAction.invoke());
                    } catch (Throwable th2) {
                        completer.setException(th2);
                    }
                }
                return;
            }
            case 19: {
                int i2 = AudioListFragment.DEFAULT_INDEX;
                FragmentListAudioBinding binding = (FragmentListAudioBinding) this.receiver;
                AudioListState state = (AudioListState) this.argument;
                AudioListFragment this$0 = (AudioListFragment) this.extra;
                View view = binding.stubMessageProgress;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "stubMessageProgress");
                // Each stub is shown only when the state is of its own type and hidden otherwise,
                // so a state of none of these types hides all four.
                view.setVisibility(state instanceof LoadingState ? 0 : 8);
                View view2 = binding.stubMessageEmptyList;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "stubMessageEmptyList");
                view2.setVisibility(state instanceof EmptyListState ? 0 : 8);
                View view3 = binding.stubMessageNothingFound;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "stubMessageNothingFound");
                view3.setVisibility(state instanceof NothingFoundState ? 0 : 8);
                View view4 = binding.stubMessageStorageUnmounted;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view4, "stubMessageStorageUnmounted");
                view4.setVisibility(state instanceof SavedAudioViewModel ? 0 : gone);
                // While the toolbar is searching, the list always scrolls to position 0. Otherwise
                // it scrolls only for a StudioUiState whose scrollToTop is true; for a state of
                // any other type studioState stays null and the method returns without scrolling.
                if (!this$0.getViewModel().toolbarState.isSearching()) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
                    if (state instanceof StudioUiState) {
                        studioState = (StudioUiState) state;
                    }
                    if (studioState != null ? !studioState.scrollToTop : true) {
                        return;
                    }
                }
                binding.recyclerAudio.scrollToPosition(0);
                return;
            }
        }
    }
}
