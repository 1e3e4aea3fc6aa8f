/*
 * Rebuilds a Feature from a Parcel and makes typed Feature arrays for the Parcelable machinery.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.TextValue;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Feature;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int first = parcel.readInt();
      ClassLoader classLoader = Feature.class.getClassLoader();
      // Values come off the parcel as int, TextValue, TextValue, int, int, in constructor argument
      // order, and both TextValues load with Feature's class loader.
      return new Feature(first, (TextValue)parcel.readParcelable(classLoader), (TextValue)parcel.readParcelable(Feature.class.getClassLoader()), parcel.readInt(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new Feature[size];
   }
}
