/*
 * Handles a click on the drawer's About entry as a coroutine step that logs two analytics events
 * and then sends AboutCommand to the fragment's main view model. It finishes without suspending
 * and always returns Unit.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.mp3.stream.Logger2;

public final class AboutClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public AboutClickAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // Builds a fresh instance through create, bound to the same fragment, and runs its body
        // with Unit; the incoming argument is only cast.
        return ((AboutClickAction) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AboutClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the resume value before any work, so nothing is logged or sent unless it returns
        // normally.
        FragmentViewCompatKt.throwIfFailure(obj);
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        Logger2 logger = mainViewModel.logger;
        logger.logEvent("DrawerAboutClick");
        logger.logEvent("AboutScreenOpen");
        mainViewModel.send(AboutCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
