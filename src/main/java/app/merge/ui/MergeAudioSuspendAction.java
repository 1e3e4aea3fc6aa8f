package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

import app.ui.compat.FragmentViewCompatKt;

public final class MergeAudioSuspendAction extends G9.j_2 implements N9.p_2 {
    public final MergeAudioFragment this$0;
    public int position;

    public MergeAudioSuspendAction(MergeAudioFragment mergeAudioFragment, E9.e_2 continuation) {
        super(2, continuation);
        this.this$0 = mergeAudioFragment;
    }

    @Override
    public final E9.e_2 create(Object value, E9.e_2 continuation) {
        MergeAudioSuspendAction suspendAction = new MergeAudioSuspendAction(this.this$0, continuation);
        suspendAction.position = ((Number) value).intValue();
        return suspendAction;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        int intValue = ((Number) value).intValue();
        E9.e_2 continuation = (E9.e_2) continuationArg;
        MergeAudioSuspendAction suspendAction = (MergeAudioSuspendAction) create(Integer.valueOf(intValue), continuation);
        z9.L_2 unit = z9.L_2.a;
        suspendAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        F9.a_2 coroutineSingletons = F9.a_2.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        int position = this.position;
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        // Moves the histogram to the emitted position.
        this.this$0.getHistogramData().setPosition(position);
        return z9.L_2.a;
    }
}
