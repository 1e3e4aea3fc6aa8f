/*
 * Holds one menu entry's icon and title resource ids plus its destructive, enabled and hidden
 * flags, and writes all five to a Parcel as ints; the CREATOR rebuilds an entry from such a
 * parcel.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import menus.MenuOptionStubCreator;

public final class MenuOptionStub implements MenuOption {
    public final int iconRes;
    public final boolean isDestructive;
    public final boolean isEnabled;
    public final boolean isHidden;
    public final int titleRes;
    public static final Parcelable.Creator<MenuOptionStub> CREATOR = new MenuOptionStubCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    public MenuOptionStub() {
        // Mask 31 sets all five default bits, so the 0 and false arguments are ignored and the
        // result has icon -1, title -1 and every flag false.
        this(0, 0, false, false, false, 31, null);
    }

    public MenuOptionStub(int iconRes, int titleRes, boolean isDestructive, boolean isEnabled, boolean isHidden) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.isDestructive = isDestructive;
        this.isEnabled = isEnabled;
        this.isHidden = isHidden;
    }

    public MenuOptionStub(int iconRes, int titleRes, boolean isDestructive, boolean isEnabled, boolean isHidden, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks the default for one argument: 1 for iconRes and 2 for titleRes (both
        // -1), then 4, 8 and 16 for the three flags (false). For example, mask 3 keeps the given
        // flags but sets both ids to -1.
        this((mask & 1) != 0 ? -1 : iconRes, (mask & 2) != 0 ? -1 : titleRes, (mask & 4) != 0 ? false : isDestructive, (mask & 8) != 0 ? false : isEnabled, (mask & 16) != 0 ? false : isHidden);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The order matters: the creator must read iconRes, titleRes and then the three flags,
        // with each boolean written as 1 or 0.
        dest.writeInt(this.iconRes);
        dest.writeInt(this.titleRes);
        dest.writeInt(this.isDestructive ? 1 : 0);
        dest.writeInt(this.isEnabled ? 1 : 0);
        dest.writeInt(this.isHidden ? 1 : 0);
    }
}
