/*
 * Rebuilds a feedback prompt action from a Parcel by reading back the one int its writeToParcel
 * wrote.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PromptFeedbackCreator implements Parcelable.Creator<MainScreenAction.PromptFeedback> {
	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.PromptFeedback createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		return new MainScreenAction.PromptFeedback(parcel.readInt());
	}

	@Override // android.os.Parcelable.Creator
	public final MainScreenAction.PromptFeedback[] newArray(int i4) {
		// Returns an array of the requested length with every slot null.
		return new MainScreenAction.PromptFeedback[i4];
	}
}
