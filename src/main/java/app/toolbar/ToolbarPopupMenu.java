/*
 * PopupMenu that shows icons on its items and pads each icon horizontally. The primary constructor
 * reads the inset from a dimension resource. The shorter constructors fill in defaults through the
 * mask constructor, and inflate wraps each visible item's icon once the menu is built.
 */
package app.toolbar;

import android.content.Context;
import android.graphics.drawable.InsetDrawable;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.PopupMenu;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ToolbarPopupMenu extends PopupMenu {
    public final int iconInset;

    public ToolbarPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
        super(context, anchor, gravity, popupStyleAttr, popupStyleRes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // The inset is read once, in pixels, and reused for every item in later inflate calls.
        iconInset = context.getResources().getDimensionPixelSize(R.dimen.default_toolbar_options_menu_icon_inset);
    }

    public ToolbarPopupMenu(Context context, View anchor) {
        // Mask 28 is 4 | 8 | 16, so gravity, the style attribute and the style resource all take
        // their defaults.
        this(context, anchor, 0, 0, 0, 28, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
    }

    public ToolbarPopupMenu(Context context, View anchor, int gravity) {
        // Mask 24 is 8 | 16, so the given gravity is kept and both style arguments take their
        // defaults.
        this(context, anchor, gravity, 0, 0, 24, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
    }

    public ToolbarPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr) {
        this(context, anchor, gravity, popupStyleAttr, 0, 16, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(anchor, "anchor");
    }

    // Bits in mask mark the arguments that take their default value
    public ToolbarPopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes, int mask,
            DefaultConstructorMarker marker) {
        // The defaults are 0 for gravity, R.attr.popupMenuStyle for the style attribute and 0 for
        // the style resource. Bit 4 stands for gravity, 8 for the attribute and 0x10 for the
        // resource.
        this(context, anchor, (mask & 4) != 0 ? 0 : gravity, (mask & 8) != 0 ? R.attr.popupMenuStyle : popupStyleAttr,
                (mask & 0x10) != 0 ? 0 : popupStyleRes);
    }

    @Override
    public void inflate(int menuRes) {
        super.inflate(menuRes);
        // Icons are only adjusted when the menu is a MenuBuilder; any other Menu type keeps its
        // icons as inflated.
        MenuBuilder menu = getMenu() instanceof MenuBuilder ? (MenuBuilder) getMenu() : null;
        if (menu != null) {
            menu.setOptionalIconsVisible(true);
            Iterable visibleItems = menu.getVisibleItems();
            Intrinsics.checkNotNullExpressionValue(visibleItems, "getVisibleItems(...)");
            for (MenuItemImpl item : (Iterable<MenuItemImpl>) visibleItems) {
                Intrinsics.checkNotNull(item);
                // The inset applies to the left and right only, with zero top and bottom; an inset
                // of 8 px adds 8 px on each side.
                InsetDrawable drawable = new InsetDrawable(item.getIcon(), this.iconInset, 0, this.iconInset, 0);
                item.setIcon(drawable);
            }
        }
    }
}
