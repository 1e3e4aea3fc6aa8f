/*
 * Coroutine body that turns each TrimTime it receives into the rewind label on the player
 * controls, using the fragment's rewind formatter.
 */
package app.edit;

import app.playback.format.RewindTimeFormatter2;
import audio.recorder.TrimTime;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.feature.edit.EditFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RewindTimeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object position;
    public final EditFragment fragment;

    public RewindTimeUpdater(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RewindTimeUpdater rewindTimeUpdater = new RewindTimeUpdater(this.fragment, continuation);
        // The received time is kept in a field, because invokeSuspend is only given Unit.
        rewindTimeUpdater.position = obj;
        return rewindTimeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a TrimTime fails this cast.
        RewindTimeUpdater rewindTimeUpdater = (RewindTimeUpdater) create((TrimTime) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rewindTimeUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        TrimTime trimTime = (TrimTime) this.position;
        EditCompanion editCompanion = EditFragment.Companion;
        PlayerControlsView playerControls = this.fragment.getBinding().player;
        app.playback.format.RewindTimeFormatter rewindTimeFormatter2 = this.fragment.rewindTimeFormatter;
        // The formatter is a late-set field: if it is still null when a time arrives,
        // UninitializedPropertyAccessException is thrown and the label stays as it was.
        if (rewindTimeFormatter2 != null) {
            playerControls.setRewindLabel(rewindTimeFormatter2.formatRewindSeconds(trimTime));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rewindTimeFormatter");
        throw null;
    }
}
