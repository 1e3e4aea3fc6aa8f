/*
 * Suspend lambda that reacts to each RecordEvent for an EditViewModel: a StartedEvent clears the
 * view model's isLoaded flag, and every other event is ignored. invoke builds a fresh instance for
 * each value through create and runs its body at once.
 */
package app.edit;

import app.recorder.edit.RecordEvent;
import app.recorder.edit.StartedEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RecordingStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RecordingStateCollector inner = new RecordingStateCollector(this.viewModel, continuation);
        inner.value = value;
        return inner;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RecordingStateCollector invokedFunction =
                (RecordingStateCollector) create((RecordEvent) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is discarded and Unit is returned directly.
        invokedFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Unit unit;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the event is examined.
        kotlin.ResultKt.throwOnFailure(input);
        // Only StartedEvent changes isLoaded, and nothing here sets it back to true.
        if (this.value instanceof StartedEvent) {
            this.viewModel.isLoaded = false;
        }
        unit = Unit.INSTANCE;
        return unit;
    }

    public final EditViewModel viewModel;
    public Object value;

    public RecordingStateCollector(EditViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
}
