/*
 * Restores EmptyTrialProducts from a Parcel by handing back its single shared instance rather than
 * building a new one.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.EmptyTrialProducts;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyTrialProductsCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // One int is read and discarded only to move the parcel position past it before returning.
      parcel.readInt();
      return EmptyTrialProducts.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new EmptyTrialProducts[size];
   }
}
