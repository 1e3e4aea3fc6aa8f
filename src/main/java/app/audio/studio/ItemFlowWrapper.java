/*
 * A Flow that forwards every value of an upstream flow through an AudioItemVisibilityCollector,
 * which is built from the downstream collector and the row's view holder.
 */
package app.audio.studio;

import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ItemFlowWrapper implements Flow {
    public final Flow upstream;
    public final AudioItemViewHolder viewHolder;

    public ItemFlowWrapper(Flow flow, AudioItemViewHolder audioItemViewHolder) {
        this.upstream = flow;
        this.viewHolder = audioItemViewHolder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new AudioItemVisibilityCollector is made for each collect call, so separate
        // collections never share collector state.
        Object collect = this.upstream.collect(new AudioItemVisibilityCollector(flowCollector, this.viewHolder), continuation);
        // When upstream collection suspends, the suspension marker is passed up so the caller
        // suspends too. Otherwise collection has finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
