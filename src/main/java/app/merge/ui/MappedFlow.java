package app.merge.ui;

public final class MappedFlow implements ca.j_2 {
    public final ca.j_2 $this_run;

    public MappedFlow(ca.j_2 flow) {
        this.$this_run = flow;
    }

    @Override
    public final Object collect(ca.k_2 flowCollector, E9.e_2 continuation) {
        RecordingEventCollector eventCollector = new RecordingEventCollector(flowCollector);
        Object collect = this.$this_run.collect(eventCollector, continuation);
        if (collect == F9.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return z9.L_2.a;
    }
}
