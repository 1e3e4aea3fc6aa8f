/*
 * Applies each AudioListState to the studio list screen. Every state first releases the fragment's
 * postponed enter transition. The item list is then handed to the fragment's lazily created
 * adapter together with a DispatchRunnable built from the binding, the state and the fragment.
 * invoke builds a fresh instance per state via create and runs it at once, returning Unit without
 * suspending.
 */
package app.audio.list;

import app.delegates.DispatchRunnable;

import com.zenrolio.audio.editor.databinding.FragmentListAudioBinding;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PostponedListCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The state this instance handles, set by create and cast to AudioListState when run.
     */
    public Object value;
    public final AudioListFragment fragment;
    public final FragmentListAudioBinding fragmentListAudioBinding;

    public PostponedListCollector(AudioListFragment audioListFragment, FragmentListAudioBinding fragmentListAudioBinding, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioListFragment;
        this.fragmentListAudioBinding = fragmentListAudioBinding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PostponedListCollector innerCoroutine = new PostponedListCollector(fragment, fragmentListAudioBinding, continuation);
        innerCoroutine.value = value;
        return innerCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PostponedListCollector listener = (PostponedListCollector) create((AudioListState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AudioListState uiState = (AudioListState) this.value;
        int i = AudioListFragment.DEFAULT_INDEX;
        AudioListFragment fragment = this.fragment;
        // Runs before the type check, so any state, including a non-studio one, starts the
        // transition.
        fragment.startPostponedEnterTransition();

        StudioUiState state;
        // Only StudioUiState carries items; any other AudioListState leaves state null, so a null
        // list is submitted.
        if (uiState instanceof StudioUiState) {
            state = (StudioUiState) uiState;
        } else {
            state = null;
        }

        List it = state != null ? state.items : null;
        StudioItemAdapter adapter = (StudioItemAdapter) fragment.adapterLazy.getValue();
        // The runnable carries the whole uiState, not just its items, and goes to submitList as
        // its second argument.
        Runnable setState = new DispatchRunnable(fragmentListAudioBinding, uiState, fragment, 19);
        adapter.submitList(it, setState);

        return Unit.INSTANCE;
    }
}
