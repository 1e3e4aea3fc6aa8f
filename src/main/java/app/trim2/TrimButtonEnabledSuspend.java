/*
 * A suspend lambda that takes a Boolean and sets the fragment's trim button enabled state to it.
 * Each invoke builds a fresh instance through create, stores the value in Z$0 and runs the body at
 * once. The body has no suspension point, so it always returns kotlin.Unit.INSTANCE.
 */
package app.trim2;

import com.zenrolio.recorder.feature.trim.TrimFragment;

public final class TrimButtonEnabledSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the Boolean passed to create and is read by invokeSuspend; the unboxing in create
     * throws NullPointerException on a null value.
     */
    public boolean Z$0;
    public final TrimFragment $tmp0_rcvr;

    public TrimButtonEnabledSuspend(final TrimFragment trimFragment, final kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object z$0, final kotlin.coroutines.Continuation continuation2) {
        final TrimButtonEnabledSuspend trimButtonEnabledSuspend = new TrimButtonEnabledSuspend(this.$tmp0_rcvr, continuation2);
        trimButtonEnabledSuspend.Z$0 = (Boolean) z$0;
        return trimButtonEnabledSuspend;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final Boolean enabled = (Boolean) o;
        final TrimButtonEnabledSuspend update = (TrimButtonEnabledSuspend) this.create(enabled, (kotlin.coroutines.Continuation) o1);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Result; invoke always passes Unit, so that path
        // continues.
        kotlin.ResultKt.throwOnFailure(o);
        final boolean z$0 = this.Z$0;
        final TrimCompanion access$Companion = TrimFragment.Companion;
        this.$tmp0_rcvr.getBinding().trimButton.setEnabled(z$0);
        return kotlin.Unit.INSTANCE;
    }
}
