package app.ui;

import app.flow3.Flow;
import app.flow3.FlowCollector;

import coroutines.Continuation;

import app.coroutines.CoroutineSingletons;

import kotlin.Unit;

public final class CommandFlow implements Flow {
    public final Flow source;

    public CommandFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        AppOpenFilterEmitter outer = new AppOpenFilterEmitter(collector);
        Object result = source.collect(outer, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
