/*
 * Rebuilds a how-to action from a Parcel; the single int read here is its resource id.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenHowToCreator implements Parcelable.Creator<MainScreenAction.OpenHowTo> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenHowTo createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.OpenHowTo(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenHowTo[] newArray(int i4) {
		// Allocates an empty array of the given size for the platform to fill.
		return new MainScreenAction.OpenHowTo[i4];
	}
}
