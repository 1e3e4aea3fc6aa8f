package app.flow2;

import app.flow3.j_2;
import app.flow3.k_2;

public final class WrappingFlow implements j_2 {
    public final j_2 upstream;

    public WrappingFlow(j_2 upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(k_2 collector, E9.e_2 continuation) {
        // Every collect wraps the caller's collector in a fresh FilteringCollector.
        FilteringCollector flowCollector = new FilteringCollector(collector);
        Object result = this.upstream.collect(flowCollector, continuation);
        // The suspension marker passes straight up. Any completed result is replaced by one fixed
        // value.
        if (result == F9.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return z9.L_2.a;
    }
}
