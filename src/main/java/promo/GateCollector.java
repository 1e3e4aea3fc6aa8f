package promo;

import app.dialog.DialogEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes on only the dialog events (button clicks, dismissals) of the shared flow it collects;
 * anything else published there is dropped.
 */
public final class GateCollector implements FlowCollector {
    public final FlowCollector downstream;

    public GateCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        if (value instanceof DialogEvent) {
            return this.downstream.emit(value, $completion);
        }
        return Unit.INSTANCE;
    }
}
