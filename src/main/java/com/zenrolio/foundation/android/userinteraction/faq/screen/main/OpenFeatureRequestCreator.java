/*
 * Rebuilds a feature-request action from a Parcel by reading back the one int its writeToParcel
 * wrote.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFeatureRequestCreator implements Parcelable.Creator<MainScreenAction.OpenFeatureRequest> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenFeatureRequest createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.OpenFeatureRequest(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenFeatureRequest[] newArray(int i4) {
		// Returns an array of the requested length with every slot null, as Parcelable.Creator
		// expects.
		return new MainScreenAction.OpenFeatureRequest[i4];
	}
}
