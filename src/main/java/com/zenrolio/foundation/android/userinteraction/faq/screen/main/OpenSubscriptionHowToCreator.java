/*
 * Rebuilds a subscription how-to action from a Parcel by reading back the one int its
 * writeToParcel wrote.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenSubscriptionHowToCreator implements Parcelable.Creator<MainScreenAction.OpenSubscriptionHowTo> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenSubscriptionHowTo createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.OpenSubscriptionHowTo(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenSubscriptionHowTo[] newArray(int i4) {
		// Returns an array of the requested length with every slot null.
		return new MainScreenAction.OpenSubscriptionHowTo[i4];
	}
}
