/*
 * Rebuilds an issues action from a Parcel; the single int read here is its resource id.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenIssuesCreator implements Parcelable.Creator<MainScreenAction.OpenIssues> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenIssues createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.OpenIssues(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.OpenIssues[] newArray(int i4) {
		// Allocates an empty array of the given size for the platform to fill.
		return new MainScreenAction.OpenIssues[i4];
	}
}
