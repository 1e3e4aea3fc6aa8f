/*
 * Rebuilds a RatingConfig by reading the parcel field by field. Each read advances the parcel, so
 * the reads must keep the writer's exact order and width, or every later field is read from the
 * wrong bytes.
 */
package rating;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

/**
 * Reads a RatingConfig in the order its writeToParcel writes it; nullable values sit behind a 0/1
 * flag.
 */
public final class RatingConfigCreator implements Parcelable.Creator<RatingConfig> {
    @Override
    public final RatingConfig createFromParcel(Parcel parcel) {
        Intent storeIntent = parcel.readParcelable(RatingConfig.class.getClassLoader());
        int styleResId = parcel.readInt();
        // A 0 flag means null and no PurchaseConfig bytes follow; any other value means the config
        // is parcelled right after the flag.
        PurchaseConfig purchaseInput = parcel.readInt() == 0 ? null : PurchaseConfig.CREATOR.createFromParcel(parcel);
        boolean showAlways = parcel.readInt() != 0;
        java.util.List<String> emailParams = parcel.createStringArrayList();
        int minRatingToRedirectToStore = parcel.readInt();
        boolean fiveStarOnly = parcel.readInt() != 0;
        Boolean isDarkTheme = readBoolean(parcel);
        boolean forcePortraitOrientation = parcel.readInt() != 0;
        Boolean isVibrationEnabled = readBoolean(parcel);
        Boolean isSoundEnabled = readBoolean(parcel);
        boolean openEmailDirectly = parcel.readInt() != 0;
        String persistenceScope = parcel.readString();
        boolean bottomSheetLayout = parcel.readInt() != 0;
        EmpowerRatingAlgorithmParams algorithmParams = EmpowerRatingAlgorithmParams.CREATOR.createFromParcel(parcel);
        // The last boolean comes after algorithmParams because Java evaluates arguments left to
        // right, so its readInt runs only after all the earlier reads.
        return new RatingConfig(storeIntent, styleResId, purchaseInput, showAlways, emailParams, minRatingToRedirectToStore,
                fiveStarOnly, isDarkTheme, forcePortraitOrientation, isVibrationEnabled, isSoundEnabled, openEmailDirectly,
                persistenceScope, bottomSheetLayout, algorithmParams, parcel.readInt() != 0);
    }

    @Override
    public final RatingConfig[] newArray(int size) {
        return new RatingConfig[size];
    }

    private static Boolean readBoolean(Parcel parcel) {
        // A nullable Boolean takes one or two ints: 0 gives null and stops there; 1 then 0 gives
        // FALSE; 1 then 1 gives TRUE.
        return parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
    }
}
