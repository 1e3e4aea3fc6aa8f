/*
 * Restores an EmptyProduct from a Parcel by handing back its single shared instance rather than a
 * new object.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.EmptyProduct;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyProductCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // One int is read and discarded only to move the parcel position past it.
      parcel.readInt();
      return EmptyProduct.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new EmptyProduct[size];
   }
}
