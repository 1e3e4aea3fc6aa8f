/*
 * Rebuilds a MainScreenConfig from a parcel: an int count, then that many action items, each read
 * with its class name, then the purchased flag as an int. The reads must follow the writer's order
 * exactly.
 */
package mainconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.builder.main.MainScreenConfig;
import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainScreenAction;

import java.util.ArrayList;

/**
 * Reads the action items (each a parcelable with its class name) and the purchased flag.
 */
public final class MainScreenConfigCreator implements Parcelable.Creator<MainScreenConfig> {
    @Override
    public final MainScreenConfig createFromParcel(Parcel parcel) {
        // Count first sizes the list; for example 2 means two parcelables follow before the flag
        // int.
        int count = parcel.readInt();
        ArrayList<MainScreenAction> actionItems = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // MainScreenConfig's class loader is passed so the parcel can resolve each action
            // item's concrete class.
            actionItems.add((MainScreenAction) parcel.readParcelable(MainScreenConfig.class.getClassLoader()));
        }
        // Read only after all items; any nonzero int gives purchased true, 0 gives false.
        return new MainScreenConfig(actionItems, parcel.readInt() != 0);
    }

    @Override
    public final MainScreenConfig[] newArray(int size) {
        return new MainScreenConfig[size];
    }
}
