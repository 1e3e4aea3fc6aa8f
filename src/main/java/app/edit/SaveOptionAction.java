/*
 * Suspend lambda that applies the edit screen's configured save option through the view model. It
 * reads saveOption from the fragment's delegated config. It then calls onPlaybackChanged with the
 * model's isLoaded flag and afterwards onAction with the option. It never suspends and returns
 * Unit.
 */
package app.edit;

import kotlin.jvm.internal.Intrinsics;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.edit.EditScreenConfig;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KProperty;

public final class SaveOptionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditFragment fragment;

    public SaveOptionAction(EditFragment editFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = editFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveOptionAction(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((SaveOptionAction) create((Unit) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        EditCompanion companion = EditFragment.Companion;
        EditFragment editFragment = this.fragment;
        EditViewModel viewModel = editFragment.getViewModel();
        // The KProperty at index 1 of the fragment's delegated-property table is what the config
        // delegate's getValue receives. The index must stay aligned with the config property.
        KProperty property = EditFragment.delegatedProperties[1];
        SaveOption saveOption = ((EditScreenConfig) editFragment.configDelegate.getValue(editFragment, property)).saveOption;
        // getClass acts as a null check, so a null view model throws NullPointerException here.
        viewModel.getClass();
        // A null saveOption throws with the parameter name, before any view model state changes.
        Intrinsics.checkNotNullParameter(saveOption, "saveOption");
        // Playback is updated before the action is dispatched, so onAction sees the state set from
        // isLoaded.
        viewModel.onPlaybackChanged(viewModel.isLoaded);
        viewModel.onAction(saveOption);
        return Unit.INSTANCE;
    }
}
