/*
 * Runs as a coroutine step bound to the main fragment that sends DebugMenuCommand to the main view
 * model, logging nothing, never suspending and returning Unit.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PaywallOpenAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public PaywallOpenAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // Casts the first argument to Unit, builds a fresh instance through create and runs its
        // body with Unit.
        return ((PaywallOpenAction) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PaywallOpenAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Must complete normally before the command is sent.
        FragmentViewCompatKt.throwIfFailure(obj);
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        // Unlike the other drawer actions here, no analytics event comes before this send.
        mainViewModel.send(DebugMenuCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
