package app.ui;

import app.flow3.Flow;
import app.flow3.FlowCollector;

import coroutines.Continuation;

import app.coroutines.CoroutineSingletons;

import kotlin.Unit;

public final class EventFlow implements Flow {
    public final Flow source;

    public EventFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        AppOpenFilterCollector outer = new AppOpenFilterCollector(collector);
        Object result = source.collect(outer, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
