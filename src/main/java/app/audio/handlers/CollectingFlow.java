/*
 * Wraps an upstream flow so that collecting it passes every upstream value through a
 * FilteringCollector built around the downstream collector.
 */
package app.audio.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingFlow<T> implements Flow<T> {

    public final Flow<? extends T> upstream;

    public CollectingFlow(Flow<? extends T> flowCollector) {
        this.upstream = flowCollector;
    }

    @Override
    public Object collect(FlowCollector<? super T> flowCollector, Continuation<? super Unit> continuation2) {
        Object collect = this.upstream.collect(new FilteringCollector((FlowCollector) flowCollector), continuation2);
        // Passes the suspension marker up unchanged so the coroutine machinery can resume later;
        // any other result means collection finished, so Unit is returned instead.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
