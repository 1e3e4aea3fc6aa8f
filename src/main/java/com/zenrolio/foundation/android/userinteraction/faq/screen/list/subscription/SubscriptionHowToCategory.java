/*
 * Holds one titled group of how-to problems as a value object that can travel through an Android
 * Parcel. Equality and hashing use both the title id and the problem list. The list is stored by
 * reference, not copied.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.subscription;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Category;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.Problem;

import app.subscription.SubscriptionHowToCategoryCreator;

import java.util.List;

public final class SubscriptionHowToCategory implements Category {

	public static final Parcelable.Creator<SubscriptionHowToCategory> CREATOR = new SubscriptionHowToCategoryCreator();
	public final int titleRes;
	public final List problems;

	public SubscriptionHowToCategory(int titleRes, List<? extends Problem> problems) {
		// A null list is rejected here, so getProblems, hashCode and writeToParcel can use it
		// without further checks.
		Intrinsics.checkNotNullParameter(problems, "problems");
		this.titleRes = titleRes;
		this.problems = problems;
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
		if (!(obj instanceof SubscriptionHowToCategory)) {
			return false;
		}
		SubscriptionHowToCategory subscriptionHowToCategory = (SubscriptionHowToCategory) obj;
		if (this.titleRes != subscriptionHowToCategory.titleRes) {
			return false;
		}
		if (!Intrinsics.areEqual(this.problems, subscriptionHowToCategory.problems)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Computes 31 times titleRes plus the list hash; for titleRes 2 and a list hashing to 5,
		// the result is 67.
		return this.problems.hashCode() + (Integer.hashCode(this.titleRes) * 31);
	}

	@Override
	public int getTitleRes() {
		return this.titleRes;
	}

	@Override
	public List getProblems() {
		return this.problems;
	}

	@Override
	public String toString() {
		return "SubscriptionHowToCategory(titleRes=" + this.titleRes + ", problems=" + this.problems + ")";
	}

	@Override
	public void writeToParcel(Parcel dest, int i4) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// The layout is the title id, then the element count, then each problem as a parcelable; a
		// reader has to consume them in this same order.
		dest.writeInt(this.titleRes);
		List<Problem> list = this.problems;
		dest.writeInt(list.size());
		for (Problem problem : list) {
			dest.writeParcelable(problem, i4);
		}
	}
}
