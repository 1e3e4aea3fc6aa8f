package app.ui.events;

import androidx.preference.SwitchPreferenceCompat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The callbackFlow block behind the settings screen's keep-screen-on switch: while collected, each
 * click sends the switch's new checked state; the click listener is removed when the flow closes.
 */
public final class KeepScreenOnClicks extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchPreferenceCompat preference;
    public int label;
    public Object scope;

    public KeepScreenOnClicks(SwitchPreferenceCompat preference, Continuation completion) {
        super(2, completion);
        this.preference = preference;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        KeepScreenOnClicks flow = new KeepScreenOnClicks(this.preference, completion);
        flow.scope = value;
        return flow;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((KeepScreenOnClicks) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            ProducerScope producer = (ProducerScope) scope;
            // The switch toggles itself before the click listener runs, so isChecked is the new state.
            preference.setOnPreferenceClickListener(clicked -> {
                producer.offer(preference.isChecked());
                return false;
            });
            label = 1;
            if (ProduceKt.awaitClose(producer, () -> {
                preference.setOnPreferenceClickListener(null);
                return Unit.INSTANCE;
            }, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
