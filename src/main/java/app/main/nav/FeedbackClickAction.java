package app.main.nav;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import app.ui.compat.FragmentViewCompatKt;
import continuation.Continuation;
import core.Unit;
import coroutineimpl.SuspendLambda;
import app.coroutines.CoroutineSingletons;
import functions.Function2;
import util.ActivityFinder;

/**
 * Handles a drawer Feedback tap. It logs one click event, then sends FeedbackCommand to the main
 * view model; the emitted Unit is ignored.
 */
public final class FeedbackClickAction extends SuspendLambda implements Function2 {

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
        return new FeedbackClickAction(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(obj);
        MainFragmentCompanion companion = MainFragment.Companion;
        DataStoreViewModel mainViewModel = this.fragment.getMainViewModel();
        // Only the click is logged here, with no separate screen-open event.
        ActivityFinder.logEvent(mainViewModel.logger, "DrawerFeedbackClick");
        mainViewModel.send(FeedbackCommand.INSTANCE);
        return Unit.INSTANCE;
    }
}
