/*
 * Rebuilds a MenuOptionStub from a parcel: two ints, then three ints read as booleans, in the
 * writer's order.
 */
package menus;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOptionStub;

/**
 * Reads MenuOptionStub in the order writeToParcel writes it.
 */
public final class MenuOptionStubCreator implements Parcelable.Creator<MenuOptionStub> {
    @Override
    public MenuOptionStub createFromParcel(Parcel parcel) {
        // Each of the last three ints is true when nonzero, so 1 gives true and 0 gives false.
        return new MenuOptionStub(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public MenuOptionStub[] newArray(int size) {
        return new MenuOptionStub[size];
    }
}
