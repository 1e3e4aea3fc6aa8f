/*
 * A coroutine state machine for the producer block of a callback flow over a TextView's editor
 * actions: create makes a copy per collection holding the ProducerScope, invoke starts it, and
 * invokeSuspend installs the listener and then suspends in awaitClose until the channel closes.
 */
package events;

import android.widget.TextView;

import app.ui.events.EditorActionDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callbackFlow block behind a text field's editor-action flow: while collected, the field's
 * editor actions that the handled predicate accepts are sent as EditorActionEvents; the listener is
 * removed when the flow closes.
 */
public final class TextInputFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextView view;
    public final Function1 handled;
    /**
     * 0 means not yet started; 1 means suspended in awaitClose.
     */
    public int label;
    public Object scope;

    public TextInputFlow(TextView view, Function1 handled, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.handled = handled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance, so every collection keeps its own label and scope.
        TextInputFlow flow = new TextInputFlow(this.view, this.handled, completion);
        flow.scope = value;
        return flow;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TextInputFlow) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            ProducerScope producer = (ProducerScope) scope;
            // The dispatcher is given the producer, so accepted actions are sent into this flow's
            // channel.
            view.setOnEditorActionListener(new EditorActionDispatcher(handled, producer));
            // This is set before suspending so that a resume lands in the else branch instead of
            // installing the listener again.
            label = 1;
            if (ProduceKt.awaitClose(producer, () -> {
                // Clearing the listener on close stops events going to a closed channel, and it
                // also removes any listener set after this one.
                view.setOnEditorActionListener(null);
                return Unit.INSTANCE;
            }, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume after awaitClose, a failure is rethrown; otherwise the block ends with
            // Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
