/*
 * Handles a click on the drawer's Feedback entry as a coroutine step that logs one event through
 * the main view model's logger and then sends FeedbackCommand to that view model, never suspending
 * and returning Unit.
 */
package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import app.ui.compat.FragmentViewCompatKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class FeedbackClickAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MainFragment fragment;

    public FeedbackClickAction(MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((FeedbackClickAction) create((Unit) unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance that shares only the fragment reference.
        return new FeedbackClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        // Logging comes before sending, so the event is already recorded if sending the command
        // throws afterwards.
        mainViewModel.logger.logEvent("DrawerFeedbackClick");
        mainViewModel.send(FeedbackCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
