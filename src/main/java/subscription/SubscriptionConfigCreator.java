/*
 * Rebuilds a SubscriptionConfig by reading each field into a local in sequence, then passing all
 * twelve to the constructor at once.
 */
package subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

/**
 * Reads a SubscriptionConfig in the order SubscriptionConfig.writeToParcel writes it: type, theme,
 * placement, customization, analytics type, the two dialog themes, three optional Booleans (0 for
 * null, else 1 followed by the value), offering and the portrait flag.
 */
public final class SubscriptionConfigCreator implements Parcelable.Creator<SubscriptionConfig> {

    @Override
    public SubscriptionConfig createFromParcel(Parcel parcel) {
        // The type is read with SubscriptionConfig's class loader so its Parcelable class can be
        // found.
        SubscriptionType type = parcel.readParcelable(SubscriptionConfig.class.getClassLoader());
        int theme = parcel.readInt();
        String placement = parcel.readString();
        String paywallCustomization = parcel.readString();
        String analyticsType = parcel.readString();
        int noInternetDialogTheme = parcel.readInt();
        int interactionDialogTheme = parcel.readInt();
        // Each optional flag takes one int when null and two when set; reading one too few or too
        // many shifts every later field.
        Boolean darkTheme = readOptionalBoolean(parcel);
        Boolean vibrationEnabled = readOptionalBoolean(parcel);
        Boolean soundEnabled = readOptionalBoolean(parcel);
        String offering = parcel.readString();
        boolean forcePortraitOrientation = parcel.readInt() != 0;
        return new SubscriptionConfig(type, theme, placement, paywallCustomization, analyticsType, noInternetDialogTheme, interactionDialogTheme, darkTheme, vibrationEnabled, soundEnabled, offering, forcePortraitOrientation);
    }

    private static Boolean readOptionalBoolean(Parcel parcel) {
        // A zero marker means null and no value int follows; for example ints 1, 0 give false,
        // while a single 0 gives null.
        if (parcel.readInt() == 0) {
            return null;
        }
        return parcel.readInt() != 0;
    }

    @Override
    public SubscriptionConfig[] newArray(int size) {
        return new SubscriptionConfig[size];
    }
}
