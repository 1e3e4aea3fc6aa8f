/*
 * A suspend lambda taking a Unit event, which opens a time input dialog on the fragment's child
 * fragment manager under the key "KEY_SPLIT_TIME". It passes the histogram's current position and
 * the split duration, both as long, with SelectionType.MIDDLE_PICKER. It runs without suspending
 * and returns Unit once the dialog has been requested.
 */
package app.recording.edit;

import androidx.fragment.app.FragmentManager;

import app.ui.timeinput.SelectionType;
import app.ui.timeinput.TimeInputDialogLauncher;

import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SplitShowTimeDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitShowTimeDialogCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitShowTimeDialogCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit cast makes any other event type fail with ClassCastException.
        return ((SplitShowTimeDialogCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioFragment splitAudioFragment = this.fragment;
        TimeInputDialogLauncher timeInputDialogLauncher = TimeInputDialog.Companion;
        // The child manager ties the dialog to this fragment rather than to the activity.
        FragmentManager childFragmentManager = splitAudioFragment.getChildFragmentManager();
        // Throws NullPointerException with the message "getChildFragmentManager(...)" if the
        // manager is null, before any dialog work.
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // positionFlow holds a Number that intValue narrows and that is then widened to long. For
        // example 1500 becomes 1500L, and a fractional value such as 1500.7 would be truncated to
        // 1500.
        long j = (long) ((Number) splitAudioFragment.getViewModel().histogramDelegate.positionFlow.getValue()).intValue();
        // Read separately from the position, so the two values come from two reads of the view
        // model.
        long splitDuration = splitAudioFragment.getViewModel().getSplitDuration();
        // The position and duration are passed in the order the launcher expects them, after the
        // key.
        TimeInputDialogLauncher.showTimeInputDialog(childFragmentManager, "KEY_SPLIT_TIME", j, splitDuration, SelectionType.MIDDLE_PICKER);
        return Unit.INSTANCE;
    }
}
