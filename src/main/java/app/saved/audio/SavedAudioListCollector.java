/*
 * A suspend function that receives each emitted list of saved audio items and submits it to the
 * fragment's lazily created adapter. create makes a fresh instance for each call and holds the
 * list in items. invoke builds one of these instances and runs its body at once. The body finishes
 * without suspending, so invoke always returns Unit.
 */
package app.saved.audio;

import kotlin.ResultKt;

import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavedAudioListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the list that invokeSuspend submits.
     */
    public Object items;
    public final SavedAudioFragment fragment;

    public SavedAudioListCollector(SavedAudioFragment savedAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = savedAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SavedAudioListCollector savedAudioListCollector = new SavedAudioListCollector(this.fragment, continuation);
        savedAudioListCollector.items = obj;
        return savedAudioListCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per list keeps repeated emissions from sharing the items field.
        SavedAudioListCollector savedAudioListCollector = (SavedAudioListCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        savedAudioListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke itself always passes Unit.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        // Reading the Lazy's value creates the adapter on first use; submitList then hands it the
        // list.
        SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
        ((SavedAudioAdapter) ((Lazy) this.fragment.adapter).getValue()).submitList(list);
        return Unit.INSTANCE;
    }
}
