/*
 * Suspend lambda that receives a String and writes it as the rewind label on the fragment's player
 * controls. create stores the argument in text for invokeSuspend to read, so each emission gets
 * its own instance carrying its own string.
 */
package app.merge.ui;

import com.zenrolio.recorder.feature.merge.MergeAudioFragment;

public final class MergeStatusUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object text;
    public final MergeAudioFragment fragment;

    public MergeStatusUpdater(MergeAudioFragment mergeAudioFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = mergeAudioFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MergeStatusUpdater mergeStatusUpdater = new MergeStatusUpdater(this.fragment, continuation);
        mergeStatusUpdater.text = obj;
        return mergeStatusUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument must be a String; any other type fails this cast before create runs.
        return ((MergeStatusUpdater) create((String) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String str = (String) this.text;
        MergeAudioCompanion companion = MergeAudioFragment.Companion;
        // This changes a view through the binding, so it has to run on the main thread.
        this.fragment.getBinding().controls.setRewindLabel(str);
        return kotlin.Unit.INSTANCE;
    }
}
