package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

public final class MergeAudioFlow implements ca.j_2 {
    public final ca.j_2 $this_run;
    public final MergeAudioFragment $this_withCreated$inlined;

    public MergeAudioFlow(ca.j_2 flow, MergeAudioFragment mergeAudioFragment) {
        this.$this_run = flow;
        this.$this_withCreated$inlined = mergeAudioFragment;
    }

    @Override
    public final Object collect(ca.k_2 flowCollector, E9.e_2 continuation) {
        FragmentFilterCollector filterCollector = new FragmentFilterCollector(flowCollector, this.$this_withCreated$inlined);
        Object collect = this.$this_run.collect(filterCollector, continuation);
        if (collect == F9.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return z9.L_2.a;
    }
}
