/*
 * Handles a click on the drawer's Privacy entry as a coroutine step that logs DrawerPrivacyClick
 * and then sends ViewLoadedCommand to the main view model, finishing without suspending.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PrivacyClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public PrivacyClickAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((PrivacyClickAction) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per call keeps runs independent, with only the fragment reference carried
        // over.
        return new PrivacyClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        // getMainViewModel is read on each run, so whichever view model the fragment holds at that
        // moment receives both the event and the command.
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        mainViewModel.logger.logEvent("DrawerPrivacyClick");
        mainViewModel.send(ViewLoadedCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
