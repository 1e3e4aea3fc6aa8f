/*
 * Rebuilds a FeaturesConfig from a Parcel: a Features value first, then a plan type stored as its
 * enum constant name.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Features;
import com.zenrolio.foundation.android.userinteraction.subscription.model.FeaturesConfig;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesConfigCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // PlanType.valueOf throws IllegalArgumentException when the string names no constant, and
      // NullPointerException when readString returns null.
      return new FeaturesConfig((Features)parcel.readParcelable(FeaturesConfig.class.getClassLoader()), PlanType.valueOf(parcel.readString()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new FeaturesConfig[size];
   }
}
