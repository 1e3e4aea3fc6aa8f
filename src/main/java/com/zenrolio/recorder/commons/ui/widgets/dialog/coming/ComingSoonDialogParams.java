/*
 * Immutable parcelable holding the optional settings for the coming-soon dialog: three text
 * resource ids, a request key and a logo resource id, where null means the dialog uses its own
 * default or hides the logo. equals, hashCode and toString cover all five fields, so two params
 * with the same values compare equal. writeToParcel fixes a field order and a presence-flag
 * encoding that ComingSoonDialogParamsCreator has to read back in the same order. The no-argument
 * constructor goes through the bit-mask constructor with every bit set, so all fields start null.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.coming;

import android.os.Parcel;
import android.os.Parcelable;

import comingsoon.ComingSoonDialogParamsCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComingSoonDialogParams implements Parcelable {

    /**
     * The creator must read fields in exactly the order and encoding writeToParcel uses, or later
     * fields are read from the wrong offsets.
     */
    public static final Creator<ComingSoonDialogParams> CREATOR = new ComingSoonDialogParamsCreator();
    public final Integer titleRes;
    public final Integer messageRes;
    public final Integer positiveTextRes;
    /**
     * The only String field; writeString carries null on its own, so unlike the Integer fields it
     * needs no presence flag.
     */
    public final String positiveRequestKey;
    public final Integer imageLogoRes;

    // Each set bit of i leaves the matching argument at its default (null)
    public ComingSoonDialogParams(Integer titleRes, Integer messageRes, Integer positiveTextRes, String positiveRequestKey, Integer imageLogoRes, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: i = 5 (bits 1 and 4) nulls titleRes and positiveTextRes, while messageRes,
        // positiveRequestKey and imageLogoRes pass through unchanged.
        this((i & 1) != 0 ? null : titleRes, (i & 2) != 0 ? null : messageRes, (i & 4) != 0 ? null : positiveTextRes, (i & 8) != 0 ? null : positiveRequestKey, (i & 16) != 0 ? null : imageLogoRes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComingSoonDialogParams)) {
            return false;
        }
        ComingSoonDialogParams comingSoonDialogParams = (ComingSoonDialogParams) other;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal and a null never
        // equals a set value.
        if (!Intrinsics.areEqual(this.titleRes, comingSoonDialogParams.titleRes) || !Intrinsics.areEqual(this.messageRes, comingSoonDialogParams.messageRes) || !Intrinsics.areEqual(this.positiveTextRes, comingSoonDialogParams.positiveTextRes) || !Intrinsics.areEqual(this.positiveRequestKey, comingSoonDialogParams.positiveRequestKey) || !Intrinsics.areEqual(this.imageLogoRes, comingSoonDialogParams.imageLogoRes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer titleRes = this.titleRes;
        // Null fields contribute 0, and each step multiplies by 31 before adding the next field;
        // with all fields null the result is 0.
        int hash = (titleRes == null ? 0 : titleRes.hashCode()) * 31;
        Integer messageRes = this.messageRes;
        int hash2 = (hash + (messageRes == null ? 0 : messageRes.hashCode())) * 31;
        Integer positiveTextRes = this.positiveTextRes;
        int hash3 = (hash2 + (positiveTextRes == null ? 0 : positiveTextRes.hashCode())) * 31;
        String positiveRequestKey = this.positiveRequestKey;
        int hash4 = (hash3 + (positiveRequestKey == null ? 0 : positiveRequestKey.hashCode())) * 31;
        Integer imageLogoRes = this.imageLogoRes;
        return hash4 + (imageLogoRes != null ? imageLogoRes.hashCode() : 0);
    }

    public String toString() {
        Integer titleRes = this.titleRes;
        Integer messageRes = this.messageRes;
        Integer positiveTextRes = this.positiveTextRes;
        String positiveRequestKey = this.positiveRequestKey;
        Integer imageLogoRes = this.imageLogoRes;
        return "ComingSoonDialogParams(titleRes=" + titleRes + ", messageRes=" + messageRes + ", positiveTextRes=" + positiveTextRes + ", positiveRequestKey=" + positiveRequestKey + ", imageLogoRes=" + imageLogoRes + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Nullable ints are written as a presence flag followed by the value
        Integer titleRes = this.titleRes;
        if (titleRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(titleRes.intValue());
        }
        Integer messageRes = this.messageRes;
        if (messageRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(messageRes.intValue());
        }
        Integer positiveTextRes = this.positiveTextRes;
        if (positiveTextRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(positiveTextRes.intValue());
        }
        // Its position between positiveTextRes and imageLogoRes is part of the parcel layout and
        // must match the creator.
        parcel.writeString(this.positiveRequestKey);
        Integer imageLogoRes = this.imageLogoRes;
        if (imageLogoRes == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(imageLogoRes.intValue());
        }
    }

    public ComingSoonDialogParams(Integer titleRes, Integer messageRes, Integer positiveTextRes, String positiveRequestKey, Integer imageLogoRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveTextRes = positiveTextRes;
        this.positiveRequestKey = positiveRequestKey;
        this.imageLogoRes = imageLogoRes;
    }

    public ComingSoonDialogParams() {
        // 31 is binary 11111, which sets all five default bits, so every argument is replaced by
        // null.
        this(null, null, null, null, null, 31, null);
    }
}
