/*
 * Wraps a source flow so that each collector receives its values through a new
 * AppOpenFilterCollector built around it.
 */
package app.ui;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class EventFlow implements Flow {
    public final Flow source;

    public EventFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        AppOpenFilterCollector outer = new AppOpenFilterCollector(collector);
        // A suspended marker is returned unchanged so the caller suspends as well; otherwise
        // collection has finished and Unit is returned.
        Object result = source.collect(outer, completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
