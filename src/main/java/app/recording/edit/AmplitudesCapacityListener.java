/*
 * Lets SplitAudioViewModel act as a CapacityObserver. Each capacity change launches an
 * ApplyPositionJob with the new value in the view model's scope, using the scope context taken
 * from its dispatchers. Equality and hashing both go through a function reference to
 * onAmplitudesCapacityChanged on the same owner.
 */
package app.recording.edit;

import androidx.lifecycle.ViewModelKt;

import capacity.CapacityObserver;
import app.audio.SessionStateHolder;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AmplitudesCapacityListener implements CapacityObserver, FunctionAdapter {
    public final SplitAudioViewModel owner;

    public AmplitudesCapacityListener(SplitAudioViewModel splitAudioViewModel) {
        this.owner = splitAudioViewModel;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function getFunctionDelegate() {
        // This is an arity-1 reference bound to owner. Its equals and hashCode decide equality
        // below, so a new listener for the same view model matches an earlier one.
        return new FunctionReferenceImpl(1, this.owner, SplitAudioViewModel.class, "onAmplitudesCapacityChanged", "onAmplitudesCapacityChanged(I)V", 0);
    }

    @Override // capacity.CapacityObserver
    public final void onCapacityChanged(int i) {
        SplitAudioViewModel splitAudioViewModel = this.owner;
        // The cast throws ClassCastException if dispatchers holds any type other than
        // SessionStateHolder.
        SessionStateHolder sessionStateHolder = (SessionStateHolder) splitAudioViewModel.dispatchers;
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(splitAudioViewModel), sessionStateHolder.scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplyPositionJob(splitAudioViewModel, i, null));
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object that is both a CapacityObserver and a FunctionAdapter can be equal.
        // Anything else, including null, gives false.
        if ((obj instanceof CapacityObserver) && (obj instanceof FunctionAdapter)) {
            return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
