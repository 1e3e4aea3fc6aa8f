/*
 * Defines the parcelable actions that the main FAQ screen can dispatch, each carrying one int
 * resource id. Every subclass stores the id both in the base field and in its own field, and
 * getResId returns the subclass copy. Each action parcels as a single int and is rebuilt by its
 * own creator, which reads that int back. The wire format is therefore the same for every action,
 * and the concrete type depends only on which creator is used.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.main;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class MainScreenAction implements Parcelable {

	public final int resId;

	/**
	 * The marker argument is ignored; every subclass passes null.
	 */
	public MainScreenAction(int resId, DefaultConstructorMarker marker) {
		this.resId = resId;
	}

	public int getResId() {
		return this.resId;
	}

	/**
	 * Feature-request action; OpenFeatureRequestCreator rebuilds it from the single int written
	 * below.
	 */
	public static final class OpenFeatureRequest extends MainScreenAction {

		public static final Creator<OpenFeatureRequest> CREATOR = new OpenFeatureRequestCreator();
		public final int resId;

		public OpenFeatureRequest(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			// Writes only resId and ignores the flags; describeContents returns 0 because nothing
			// special is parcelled.
			dest.writeInt(this.resId);
		}
	}

	/**
	 * How-to action, rebuilt by OpenHowToCreator from one int.
	 */
	public static final class OpenHowTo extends MainScreenAction {

		public static final Creator<OpenHowTo> CREATOR = new OpenHowToCreator();
		public final int resId;

		public OpenHowTo(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}

	/**
	 * Issues action, rebuilt by OpenIssuesCreator from one int.
	 */
	public static final class OpenIssues extends MainScreenAction {

		public static final Creator<OpenIssues> CREATOR = new OpenIssuesCreator();
		public final int resId;

		public OpenIssues(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}

	/**
	 * Subscription how-to action, rebuilt by OpenSubscriptionHowToCreator from one int.
	 */
	public static final class OpenSubscriptionHowTo extends MainScreenAction {

		public static final Creator<OpenSubscriptionHowTo> CREATOR = new OpenSubscriptionHowToCreator();
		public final int resId;

		public OpenSubscriptionHowTo(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}

	/**
	 * Feedback prompt action, rebuilt by PromptFeedbackCreator from one int.
	 */
	public static final class PromptFeedback extends MainScreenAction {

		public static final Creator<PromptFeedback> CREATOR = new PromptFeedbackCreator();
		public final int resId;

		public PromptFeedback(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}

	/**
	 * Purchase prompt action, rebuilt by PromptPurchaseCreator from one int.
	 */
	public static final class PromptPurchase extends MainScreenAction {

		public static final Creator<PromptPurchase> CREATOR = new PromptPurchaseCreator();
		public final int resId;

		public PromptPurchase(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}

	/**
	 * Rate prompt action, rebuilt by PromptRateCreator from one int; like the others, its
	 * writeToParcel writes nothing but resId.
	 */
	public static final class PromptRate extends MainScreenAction {

		public static final Creator<PromptRate> CREATOR = new PromptRateCreator();
		public final int resId;

		public PromptRate(int resId) {
			super(resId, null);
			this.resId = resId;
		}

		@Override
		public int getResId() {
			return this.resId;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int i4) {
			Intrinsics.checkNotNullParameter(dest, "dest");
			dest.writeInt(this.resId);
		}
	}
}
