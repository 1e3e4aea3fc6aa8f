/*
 * A suspend lambda taking a Unit event, which calls handlePlayerState0 on the fragment's view
 * model. It then launches an ExportRecordJob in the view model's scope on the dispatcher held by
 * the view model's dispatchers object. invokeSuspend returns as soon as the job is launched and
 * never suspends itself.
 */
package app.recording.edit;

import androidx.lifecycle.ViewModelKt;

import app.audio.SessionStateHolder;

import com.zenrolio.recorder.feature.split.SplitAudioFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplitPlaybackAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplitAudioFragment fragment;

    public SplitPlaybackAttachCoroutine(SplitAudioFragment splitAudioFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splitAudioFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitPlaybackAttachCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Unit cast rejects any other event type with ClassCastException.
        return ((SplitPlaybackAttachCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SplitAudioFragment splitAudioFragment = this.fragment;
        SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
        SplitAudioViewModel viewModel = splitAudioFragment.getViewModel();
        // Runs before the job is launched, so the job only starts after this call has returned.
        viewModel.handlePlayerState0();
        // The dispatchers field must be a SessionStateHolder; any other type throws
        // ClassCastException and the job is never launched.
        SessionStateHolder sessionStateHolder = (SessionStateHolder) viewModel.dispatchers;
        // The dispatcher field becomes the job's context, so ExportRecordJob runs there rather
        // than on viewModelScope's default dispatcher.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), sessionStateHolder.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new ExportRecordJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
