/*
 * Sets the toggled state of an audio row's play button from each Boolean it receives. create
 * unboxes the value into this instance's field, and invokeSuspend applies it to the button. A null
 * value would fail on unboxing before the button is touched.
 */
package app.audio.studio;

import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class SelectionFlagCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the flag for this instance only. It is set in create before invokeSuspend reads it.
     */
    public boolean enabled;
    public final AudioItemViewHolder viewHolder;

    public SelectionFlagCollector(AudioItemViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectionFlagCollector selectionFlagCollector = new SelectionFlagCollector(this.viewHolder, continuation);
        selectionFlagCollector.enabled = ((Boolean) obj).booleanValue();
        return selectionFlagCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The value is unboxed and boxed again. This makes the cast to Boolean throw at once if
        // the caller passes anything else.
        SelectionFlagCollector selectionFlagCollector = (SelectionFlagCollector) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectionFlagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        // true toggles the button on and false toggles it off. No other state of the view holder
        // is changed.
        this.viewHolder.getBinding().playButton.setToggled(z);
        return Unit.INSTANCE;
    }
}
