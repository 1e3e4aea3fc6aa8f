/*
 * A flow that routes each upstream value through a TimeTextCollector built with the given
 * TimeFormatter, which then feeds the downstream collector.
 */
package app.trim2;

import app.playback.format.TimeFormatter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TrimImportFlow implements Flow {
    public final Flow upstream;
    public final TimeFormatter importFormatter;

    public TrimImportFlow(Flow upstream2, TimeFormatter importFormatter) {
        upstream = upstream2;
        this.importFormatter = importFormatter;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object collect = upstream.collect(new TimeTextCollector(collector, importFormatter), $completion);
        // A suspended upstream returns the suspension marker unchanged, and a finished one yields
        // Unit, so a caller sees completion only when collection ends.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
