/*
 * Pairs a title string id with a description string id as a parcelable value; two problems are
 * equal only when both ids match.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription;


import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Problem;

import app.subscription.SubscriptionHowToProblemCreator;

public final class SubscriptionHowToProblem implements Problem {

	public static final Parcelable.Creator<SubscriptionHowToProblem> CREATOR = new SubscriptionHowToProblemCreator();
	public final int descriptionRes;
	public final int titleRes;

	public SubscriptionHowToProblem(int titleRes, int descriptionRes) {
		this.titleRes = titleRes;
		this.descriptionRes = descriptionRes;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SubscriptionHowToProblem)) {
			return false;
		}
		SubscriptionHowToProblem subscriptionHowToProblem = (SubscriptionHowToProblem) obj;
		if (this.titleRes != subscriptionHowToProblem.titleRes) {
			return false;
		}
		if (this.descriptionRes == subscriptionHowToProblem.descriptionRes) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Computes 31 times titleRes plus descriptionRes, since Integer.hashCode returns the int
		// itself; titleRes 1 and descriptionRes 2 give 33.
		return Integer.hashCode(this.descriptionRes) + (Integer.hashCode(this.titleRes) * 31);
	}

	@Override
	public String toString() {
		StringBuilder sb2 = new StringBuilder("SubscriptionHowToProblem(titleRes=");
		sb2.append(this.titleRes);
		sb2.append(", descriptionRes=");
		return sb2.append(this.descriptionRes).append(")").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int i4) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// Writes the title id first and the description id second, so the creator has to read two
		// ints in that order; the flags argument is not used.
		dest.writeInt(this.titleRes);
		dest.writeInt(this.descriptionRes);
	}
}
