/*
 * Rebuilds a rate prompt action from a Parcel; the single int read here is its resource id.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PromptRateCreator implements Parcelable.Creator<MainScreenAction.PromptRate> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.PromptRate createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.PromptRate(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.PromptRate[] newArray(int i4) {
		// Allocates an empty array of the given size for the platform to fill.
		return new MainScreenAction.PromptRate[i4];
	}
}
