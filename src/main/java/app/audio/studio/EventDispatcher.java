/*
 * Turns a MenuEvent chosen in an audio row's popup menu into one action object for that row's
 * AudioItem, and passes it to the view holder's onPopupActionClickListener. The item and view
 * holder are fixed at construction. create copies them into a new instance and stores the incoming
 * event there, and invokeSuspend reads the event back and picks the action.
 */
package app.audio.studio;

import kotlin.ResultKt;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import editor.toolbar.MenuEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlin.NoWhenBranchMatchedException;

public final class EventDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AudioItemViewHolder viewHolder;
    public final AudioItem item;

    public EventDispatcher(AudioItemViewHolder viewHolder, AudioItem audioItem, Continuation continuation) {
        super(2, continuation);
        this.viewHolder = viewHolder;
        this.item = audioItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventDispatcher eventDispatcher = new EventDispatcher(this.viewHolder, this.item, continuation);
        // The event must be stored on the new instance before invokeSuspend runs, because
        // invokeSuspend reads it from this field.
        eventDispatcher.event = obj;
        return eventDispatcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventDispatcher eventDispatcher = (EventDispatcher) create((MenuEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        eventDispatcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MenuEvent menuEvent = (MenuEvent) this.event;
        KProperty[] kPropertyArr = AudioItemViewHolder.bindingProperties;
        AudioItemViewHolder audioItemViewHolder = this.viewHolder;
        audioItemViewHolder.getClass();
        // The mapping depends on the declaration order of MenuEvent: 0 SetAsAction, 1 ShareAction,
        // 2 RenameAction, 3 DetailsAction, 4 DeleteAction. Reordering the enum changes which
        // action a menu entry triggers.
        int ordinal = menuEvent.ordinal();
        AudioItem audioItem = this.item;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            // obj is reused to hold the chosen action. For example, ordinal 4
                            // falls through every inequality test and ends here with a
                            // DeleteAction for the item.
                            obj = new DeleteAction(audioItem);
                        } else {
                            // Any ordinal above 4 throws here, so a constant added to MenuEvent
                            // needs its own branch.
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        obj = new DetailsAction(audioItem);
                    }
                } else {
                    obj = new RenameAction(audioItem);
                }
            } else {
                obj = new ShareAction(audioItem);
            }
        } else {
            obj = new SetAsAction(audioItem);
        }
        audioItemViewHolder.onPopupActionClickListener.invoke(obj);
        return Unit.INSTANCE;
    }
}
