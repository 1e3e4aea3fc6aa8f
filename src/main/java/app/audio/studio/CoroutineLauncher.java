/*
 * Handles a Unit signal for one audio row by stopping that row's play button and then starting a
 * PlayClickEffect on the view model's viewModelScope. The view holder and view model are fixed at
 * construction, and every invocation works on a fresh copy built by create. The launched effect
 * runs separately, so this block returns Unit without waiting for the effect to finish.
 */
package app.audio.studio;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class CoroutineLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioItemViewHolder viewHolder;
    public final AudioItemViewModel scope;

    public CoroutineLauncher(AudioItemViewHolder viewHolder, AudioItemViewModel scope, Continuation completion) {
        super(2, completion);
        this.viewHolder = viewHolder;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoroutineLauncher(this.viewHolder, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call, so concurrent or repeated invocations never share
        // one object's state.
        CoroutineLauncher coroutineLauncher = (CoroutineLauncher) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutineLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception if the coroutine was resumed with a failure, so a failed resume
        // never reaches the UI calls below.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        AudioItemViewHolder audioItemViewHolder = this.viewHolder;

        AudioItemViewModel scope = this.scope;
        // Playback is stopped before the effect is launched, so the button is already stopped when
        // the effect starts.
        audioItemViewHolder.getBinding().playButton.stop();
        PlayClickEffect effect = new PlayClickEffect(scope, null);
        // EmptyCoroutineContext adds nothing to viewModelScope's own context, and
        // CoroutineStart.DEFAULT schedules the effect at once. The effect's lifetime is tied to
        // that scope, not to this block.
        BuildersKt.launch(scope.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);

        return Unit.INSTANCE;
    }
}
