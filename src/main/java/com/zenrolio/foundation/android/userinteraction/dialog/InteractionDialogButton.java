/*
 * Wraps a single string resource id for a dialog button and makes it parcelable and comparable by
 * value. Equality, hashing, toString and the parcel form all use textResId alone, so two buttons
 * with the same id are interchangeable.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;


import app.dialog.InteractionDialogButtonCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class InteractionDialogButton implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof InteractionDialogButton)) return false;
		InteractionDialogButton other = (InteractionDialogButton) obj;
		return this.textResId == other.textResId;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.textResId);
	}

	@Override
	public String toString() {
		return new StringBuilder("InteractionDialogButton(textResId=").append(this.textResId).append(")").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// The parcel form is just this one int, which CREATOR has to read back in the same way.
		dest.writeInt(this.textResId);
	}

	public static final Parcelable.Creator<InteractionDialogButton> CREATOR = new InteractionDialogButtonCreator();

	public InteractionDialogButton(int textResId) {
		this.textResId = textResId;
	}

	public final int textResId;
}
