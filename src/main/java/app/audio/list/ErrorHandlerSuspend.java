/*
 * Two flow handlers for the studio screen, chosen by kind. Each takes a collector, a throwable and
 * a continuation and reads neither of the first two. Kind 0 turns off the fragment's back-press
 * callback. Any other kind enables the view model's toolbar state exactly when the list delegate
 * reports no items. Both run to completion at once and return Unit without suspending.
 */
package app.audio.list;

import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorHandlerSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 selects the back-press branch and any other value the toolbar branch; invoke copies it
     * into the new instance.
     */
    public final int kind;
    public final AudioListFragment fragment;

    public ErrorHandlerSuspend(AudioListFragment audioListFragment, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.fragment = audioListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A fresh instance per call leaves this one reusable. invokeSuspend runs synchronously
        // with Unit, so throwOnFailure does not throw on this path.
        switch (kind) {
            case 0:
                ErrorHandlerSuspend errorHandlerSuspend = new ErrorHandlerSuspend(fragment,
                        continuation, 0);

                Unit unit = Unit.INSTANCE;
                errorHandlerSuspend.invokeSuspend(unit);
                return unit;
            default:
                ErrorHandlerSuspend errorHandlerSuspend2 = new ErrorHandlerSuspend(fragment,
                        continuation, 1);

                Unit unit2 = Unit.INSTANCE;
                errorHandlerSuspend2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AudioListFragment fragment = this.fragment;
        int defaultIndex;
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                fragment.backPressedCallback.setEnabled(false);
                return unit;
            default:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                defaultIndex = AudioListFragment.DEFAULT_INDEX;
                AudioListViewModel viewModel = fragment.getViewModel();
                // Example: an empty list gives hasItems false, so isEmpty is true and the toolbar
                // state is enabled; with items present it is disabled.
                boolean isEmpty = !viewModel.listDelegate.getHasItems();
                viewModel.toolbarState.setEnabled(isEmpty);
                return unit;
        }
    }
}
