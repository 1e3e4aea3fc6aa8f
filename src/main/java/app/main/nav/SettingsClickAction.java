/*
 * Handles a click on the drawer's Settings entry as a coroutine step that logs DrawerSettingsClick
 * and then SettingsScreenOpen through the main view model's logger, then sends SettingsCommand,
 * never suspending and returning Unit.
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

public final class SettingsClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public SettingsClickAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        // The first argument is cast to Unit and otherwise unused; the body always runs with Unit
        // on a fresh instance from create.
        return ((SettingsClickAction) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        // The logger is read from the view model once, so both events go to the same instance.
        Logger2 logger = mainViewModel.logger;
        logger.logEvent("DrawerSettingsClick");
        logger.logEvent("SettingsScreenOpen");
        mainViewModel.send(SettingsCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
