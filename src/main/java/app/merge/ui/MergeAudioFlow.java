/*
 * Sends an upstream Flow through a new FragmentFilterCollector on each collection. The collector
 * is bound to both the downstream collector and the captured MergeAudioFragment.
 * COROUTINE_SUSPENDED from the upstream is passed back unchanged; completion returns Unit.
 */
package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

public final class MergeAudioFlow implements kotlinx.coroutines.flow.Flow {
    public final kotlinx.coroutines.flow.Flow $this_run;
    public final MergeAudioFragment $this_withCreated$inlined;

    public MergeAudioFlow(kotlinx.coroutines.flow.Flow flow, MergeAudioFragment mergeAudioFragment) {
        this.$this_run = flow;
        this.$this_withCreated$inlined = mergeAudioFragment;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // A new collector is made on every collect call, so separate collections of this flow
        // don't share collector state.
        FragmentFilterCollector filterCollector = new FragmentFilterCollector(flowCollector, this.$this_withCreated$inlined);
        Object collect = this.$this_run.collect(filterCollector, continuation);
        if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
