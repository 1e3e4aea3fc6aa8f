/*
 * Applies each main toolbar state to the studio screen. For every state it first sends a
 * ToggleDestination command to the activity-shared view model, then passes the same state to the
 * binding's toolbar. invoke builds a fresh instance through create and runs it at once, so each
 * state is handled synchronously and Unit is returned.
 */
package app.audio.list;

import app.main.nav.ToggleDestination;
import app.ui.ActivityViewModel;
import app.viewmodel.CommandChannelViewModel;

import com.zenrolio.audio.editor.databinding.FragmentListAudioBinding;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToolbarStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state this instance applies, set only by create.
     */
    public Object value;
    public final AudioListFragment fragment;
    public final FragmentListAudioBinding binding;

    public ToolbarStateCollector(AudioListFragment audioListFragment, FragmentListAudioBinding binding, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioListFragment;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToolbarStateCollector collector = new ToolbarStateCollector(fragment, binding, continuation);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToolbarStateCollector listener = (ToolbarStateCollector) create((MainToolbarUiState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listener.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(obj);

        MainToolbarUiState uiState = (MainToolbarUiState) this.value;
        int i = AudioListFragment.DEFAULT_INDEX;
        AudioListFragment fragment = this.fragment;
        // Logo gives false and any other state gives true; for example, a non-logo state sends
        // ToggleDestination(true).
        if (uiState instanceof MainToolbarUiState.Logo) {
            z = false;
        } else {
            z = true;
        }
        CommandChannelViewModel viewModel = (ActivityViewModel) fragment.sharedViewModelDelegate.getValue();
        ToggleDestination commandAction = new ToggleDestination(z);

        // The command is sent before the toolbar is updated, and both are derived from this one
        // state.
        viewModel.send(commandAction);
        binding.toolbar.updateState(uiState);

        return Unit.INSTANCE;
    }
}
