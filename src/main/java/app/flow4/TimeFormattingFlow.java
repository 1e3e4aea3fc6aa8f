/*
 * Wraps an upstream Flow so that each collected value passes through a FormattedLongCollector
 * built from the caller's collector and the TrimTimeFormatter given at construction.
 */
package app.flow4;

import app.playback.format.TrimTimeFormatter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TimeFormattingFlow implements Flow {
    public final Flow $upstream;
    public final TrimTimeFormatter $timeFormatter;

    public TimeFormattingFlow(Flow stateFlow, TrimTimeFormatter timeFormatter) {
        this.$upstream = stateFlow;
        this.$timeFormatter = timeFormatter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new collector is made for each collect call, so separate collections share only the
        // formatter.
        FormattedLongCollector formattedLongCollector = new FormattedLongCollector(flowCollector, this.$timeFormatter);
        Object collect = this.$upstream.collect(formattedLongCollector, continuation);
        // COROUTINE_SUSPENDED is passed through when the upstream suspends; otherwise Unit marks
        // completion.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
