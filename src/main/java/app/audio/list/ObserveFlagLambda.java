/*
 * Mirrors each boolean from a flow onto the fragment's back-press callback, enabling it on true
 * and disabling it on false. invoke builds a fresh instance through create, copies the flag into
 * it and runs it straight away. Each value is therefore applied synchronously and Unit is
 * returned.
 */
package app.audio.list;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ObserveFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the value this instance applies.
     */
    public boolean enabled;
    public final AudioListFragment fragment;

    public ObserveFlagLambda(AudioListFragment audioListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ObserveFlagLambda observeFlagLambda = new ObserveFlagLambda(fragment, continuation);
        observeFlagLambda.enabled = ((Boolean) value).booleanValue();
        return observeFlagLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ObserveFlagLambda create = (ObserveFlagLambda) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so this path does not throw.
        ResultKt.throwOnFailure(obj);
        boolean enabled = this.enabled;
        fragment.backPressedCallback.setEnabled(enabled);
        return Unit.INSTANCE;
    }
}
