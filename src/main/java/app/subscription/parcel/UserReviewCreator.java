/*
 * Rebuilds a UserReview from a Parcel and makes typed UserReview arrays.
 */
package app.subscription.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.subscription.model.UserReview;

import kotlin.jvm.internal.Intrinsics;

public final class UserReviewCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The two ints are read in turn and handed to the constructor in that order.
      return new UserReview(parcel.readInt(), parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      return new UserReview[size];
   }
}
