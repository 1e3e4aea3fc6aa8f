/*
 * Coroutine body that replaces the selection store's contents with a given list of selection
 * models, saves them, and pushes the new counts to the view model. It finishes in a single pass
 * and never suspends. ChooseAudioResultListener launches it lazily and tracks it in
 * loadRecordsJob.
 */
package app.choose;

import kotlin.ResultKt;
import app.selection.SelectionCount;

import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateSelectionModelsJob
        extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChooseAudioViewModel viewModel;

    public final ArrayList selectionModels;

    public UpdateSelectionModelsJob(
            final ChooseAudioViewModel viewModel,
            final ArrayList selectionModels, final Continuation continuation
    ) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selectionModels = selectionModels;
    }

    @Override
    public final Continuation create(
            final Object value, final Continuation continuation
    ) {
        // Each create call makes a fresh instance bound to the new continuation, sharing the same
        // view model and list.
        return new UpdateSelectionModelsJob(this.viewModel,
                this.selectionModels, continuation);
    }

    @Override
    public final Object invoke(final Object value, final Object continuation) {
        final UpdateSelectionModelsJob instance =
                (UpdateSelectionModelsJob) create(
                        (CoroutineScope) value,
                        (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is ignored and Unit is returned
        // directly.
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any selection state is touched.
        ResultKt.throwOnFailure(result);
        final ChooseAudioViewModel viewModel = this.viewModel;
        final SelectionStore selectionManager =
                viewModel.selectionManager;
        selectionManager.getClass();
        final ArrayList selectionModels = this.selectionModels;
        final ConcurrentLinkedQueue selectedUris =
                selectionManager.selectedUris;
        // Old entries are dropped before the new ones are added, so the queue ends up holding
        // exactly the given models, in list order.
        selectedUris.clear();
        selectedUris.addAll(selectionModels);
        selectionManager.saveSelection();
        final SelectionCount selectionCount =
                selectionManager.getCounts();
        // The count update runs last, after the queue has been replaced and saved.
        viewModel.updateSelectionCount(selectionCount);
        return Unit.INSTANCE;
    }
}
