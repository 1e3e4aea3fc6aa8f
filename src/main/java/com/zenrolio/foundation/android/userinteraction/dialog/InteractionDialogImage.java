/*
 * Holds one resource id for a dialog image, with equality, hashing, text form and parcel form all
 * derived from resId alone; two images with the same id compare equal and hash alike.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;


import dialogs.InteractionDialogImageCreator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class InteractionDialogImage implements Parcelable {

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof InteractionDialogImage)) return false;
		InteractionDialogImage other = (InteractionDialogImage) obj;
		return this.resId == other.resId;
	}

	@Override
	public int hashCode() {
		return Integer.hashCode(this.resId);
	}

	@Override
	public String toString() {
		return new StringBuilder("InteractionDialogImage(resId=").append(this.resId).append(")").toString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		Intrinsics.checkNotNullParameter(dest, "dest");
		// Writes only resId, a single int, which InteractionDialogConfig places after its presence
		// flag of 1.
		dest.writeInt(this.resId);
	}

	public static final Parcelable.Creator<InteractionDialogImage> CREATOR = new InteractionDialogImageCreator();

	public InteractionDialogImage(int resId) {
		this.resId = resId;
	}

	public final int resId;
}
