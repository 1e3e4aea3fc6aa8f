/*
 * On each Unit signal, takes the object held by the view holder's bindingLazy, treats it as a
 * ToolbarMenuHider and applies its hidden menu items. The signal carries no data, so every
 * emission simply re-applies the hidden items.
 */
package app.audio.studio;

import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import editor.toolbar.ToolbarMenuHider;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class ViewStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioItemViewHolder viewHolder;

    public ViewStateCollector(AudioItemViewHolder viewHolder, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The received Unit is dropped; only the view holder carries over to the new instance.
        return new ViewStateCollector(this.viewHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewStateCollector viewStateCollector = (ViewStateCollector) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        // Lazy.getValue builds the value on first access and returns the same instance afterwards,
        // so repeated signals act on one object. The cast throws ClassCastException if the lazy
        // holds any other type.
        ToolbarMenuHider.applyHiddenItems((ToolbarMenuHider) ((Lazy) this.viewHolder.bindingLazy).getValue());
        return Unit.INSTANCE;
    }
}
