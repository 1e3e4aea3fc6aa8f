/*
 * Keeps a context, an anchor view, a menu id and item ids to hide, and lazily produces the
 * PopupMenu that showPopup hides items on and then displays. Clicks travel through a channel that
 * is read as a flow. The lazy value is built on the first getValue and reused afterwards.
 */
package editor.toolbar;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import app.feedback2.DeferredValueProvider;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarMenuHider {
    public final Context context;
    public final View anchor;
    public final int menuId;
    public final List<Integer> hiddenMenuItems;
    public final kotlinx.coroutines.channels.Channel clicks;
    public final kotlinx.coroutines.flow.Flow stateFlow;
    public final Object menuState$delegate;

    public ToolbarMenuHider(Context context, View anchor, int i, List<Integer> list) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        Intrinsics.checkNotNullParameter(list, "hiddenMenuItems");
        this.context = context;
        this.anchor = anchor;
        this.menuId = i;
        this.hiddenMenuItems = list;
        // Capacity -2 is Channel.BUFFERED, the default buffer size; SUSPEND makes a sender wait
        // rather than drop values once the buffer is full.
        this.clicks = kotlinx.coroutines.channels.ChannelKt.Channel(-2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // receiveAsFlow hands each element to only one collector, so several collectors split the
        // values instead of each seeing all of them.
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.receiveAsFlow(this.clicks);
        // NONE does no locking, so the first access must not race across threads.
        this.menuState$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 6));
    }

    public static void hideMenuItems(androidx.appcompat.widget.PopupMenu popupMenu, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Ids without a matching item give null from findItem and are skipped; a repeated id
            // just hides the same item again.
            MenuItem menuItemFindItem = popupMenu.getMenu().findItem(((Number) it.next()).intValue());
            if (menuItemFindItem != null) {
                menuItemFindItem.setVisible(false);
            }
        }
    }

    public static void showPopup(ToolbarMenuHider toolbarMenuHider) {
        EmptyList hiddenItems = EmptyList.INSTANCE;
        toolbarMenuHider.getClass();
        hideMenuItems((androidx.appcompat.widget.PopupMenu) ((Lazy) toolbarMenuHider.menuState$delegate).getValue(), hiddenItems);
        ((androidx.appcompat.widget.PopupMenu) ((Lazy) toolbarMenuHider.menuState$delegate).getValue()).show();
    }

    // Bit 8 of the mask means the hidden items were left out and default to an empty list.
    public ToolbarMenuHider(Context context, View view, int i, List list, int i1, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, view, i, (i1 & 8) != 0 ? EmptyList.INSTANCE : list);
    }
}
