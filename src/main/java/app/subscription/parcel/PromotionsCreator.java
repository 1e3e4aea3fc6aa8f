/*
 * Rebuilds Promotions from a Parcel and makes typed Promotions arrays for the Parcelable
 * machinery.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotion;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ClassLoader classLoader = Promotions.class.getClassLoader();
      // Three Promotion values are read in turn with the Promotions class loader and passed in
      // that same order, so the writing order decides which slot each fills.
      return new Promotions((Promotion)parcel.readParcelable(classLoader), (Promotion)parcel.readParcelable(classLoader), (Promotion)parcel.readParcelable(classLoader));
   }

   @Override
   public final Object[] newArray(int size) {
      return new Promotions[size];
   }
}
