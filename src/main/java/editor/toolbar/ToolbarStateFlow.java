/*
 * Wraps an upstream flow so that each collection passes its values through a SearchStateCollector,
 * which holds both the downstream collector and the toolbar state holder.
 */
package editor.toolbar;

import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ToolbarStateFlow implements Flow {
    public final Flow upstream;
    public final MainToolbarStateHolder toolbarHost;

    public ToolbarStateFlow(Flow flow, MainToolbarStateHolder mainToolbarStateHolder) {
        this.upstream = flow;
        this.toolbarHost = mainToolbarStateHolder;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new SearchStateCollector(flowCollector, this.toolbarHost), continuation);
        // The suspended marker must be passed back unchanged so the caller suspends; a collection
        // that completes is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
