/*
 * Rebuilds an AppImage from a Parcel and makes typed AppImage arrays of a requested size for the
 * Parcelable machinery.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.AppImage;
import com.zenrolio.foundation.android.userinteraction.subscription.model.Dimension;

import kotlin.jvm.internal.Intrinsics;

public final class AppImageCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads an int and then two Dimension values, in that order, so the writing side must put
      // them in the same order.
      return new AppImage(parcel.readInt(), (Dimension)parcel.readParcelable(AppImage.class.getClassLoader()), (Dimension)parcel.readParcelable(AppImage.class.getClassLoader()));
   }

   @Override
   public final Object[] newArray(int size) {
      return new AppImage[size];
   }
}
