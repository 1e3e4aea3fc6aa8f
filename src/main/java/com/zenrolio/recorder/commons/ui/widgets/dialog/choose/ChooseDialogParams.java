/*
 * Holds the configuration for the choose dialog and parcels it field by field in a fixed order
 * that ChooseDialogParamsCreator reads back in the same order. Each nullable Integer is written as
 * a presence flag, 0 for null or 1 followed by the value. ChoiceMode is a parcelable interface
 * with two forms, Single holding a preselected index and Multiple holding one checked flag per
 * item. Each form has its own creator, and writeParcelable records which form is stored. The mask
 * constructors replace flagged arguments with defaults before delegating to the full constructors.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.choose;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

public final class ChooseDialogParams implements Parcelable {
    /**
     * A string resource id; ChooseDialog sets no title when this is null.
     */
    public final Integer titleRes;
    public final Integer positiveButtonRes;
    public final String positiveRequestKey;
    public final Integer negativeButtonRes;
    public final String negativeButtonText;
    /**
     * When null, cancelling the dialog publishes no result.
     */
    public final String requestKey;
    /**
     * Elements are treated as CharSequence both when parcelling and when building the dialog list.
     */
    public final List items;
    public final ChoiceMode choiceMode;
    /**
     * Copied into every result bundle ahead of the selection key.
     */
    public final Bundle extras;
    /**
     * Android looks up this static CREATOR to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<ChooseDialogParams> CREATOR = new ChooseDialogParamsCreator();
    public ChooseDialogParams(Integer titleRes, Integer positiveButtonRes, String positiveRequestKey, Integer negativeButtonRes, String negativeButtonText, String requestKey, List<? extends CharSequence> items, ChoiceMode choiceMode, Bundle extras) {
        this.titleRes = titleRes;
        this.positiveButtonRes = positiveButtonRes;
        this.positiveRequestKey = positiveRequestKey;
        this.negativeButtonRes = negativeButtonRes;
        this.negativeButtonText = negativeButtonText;
        this.requestKey = requestKey;
        this.items = items;
        this.choiceMode = choiceMode;
        this.extras = extras;
    }
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Integer titleRes = this.titleRes;
        if (titleRes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(titleRes.intValue());
        }

        Integer positiveButtonRes = this.positiveButtonRes;
        if (positiveButtonRes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(positiveButtonRes.intValue());
        }

        String positiveRequestKey = this.positiveRequestKey;
        dest.writeString(positiveRequestKey);

        Integer negativeButtonRes = this.negativeButtonRes;
        if (negativeButtonRes == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(negativeButtonRes.intValue());
        }

        String negativeButtonText = this.negativeButtonText;
        dest.writeString(negativeButtonText);

        String requestKey = this.requestKey;
        dest.writeString(requestKey);

        List items = this.items;
        // The count goes first so the reader knows how many texts to read back.
        int size = items.size();
        dest.writeInt(size);
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // TextUtils.writeToParcel writes the text in the form TextUtils.CHAR_SEQUENCE_CREATOR
            // reads back.
            TextUtils.writeToParcel((CharSequence) next, dest, flags);
        }

        // writeParcelable records the concrete class, so the reader finds the CREATOR of Single or
        // Multiple.
        dest.writeParcelable(this.choiceMode, flags);
        // writeBundle accepts null, and readBundle then returns null.
        dest.writeBundle(this.extras);
    }
    // Applies null defaults for the optional arguments flagged in mask
    public ChooseDialogParams(Integer titleRes, Integer positiveButtonRes, String positiveRequestKey, Integer negativeButtonRes, String negativeButtonText, String requestKey, List items, ChoiceMode choiceMode, Bundle extras, int mask, DefaultConstructorMarker marker) {
        // Mask bits: 1 titleRes, 2 positiveButtonRes, 4 positiveRequestKey, 8 negativeButtonRes, 0x10
        // negativeButtonText, 0x20 requestKey, 0x100 extras. items and choiceMode are always taken
        // as passed. For example, mask 0x21 nulls titleRes and requestKey.
        this((mask & 1) != 0 ? null : titleRes, (mask & 2) != 0 ? null : positiveButtonRes, (mask & 4) != 0 ? null : positiveRequestKey,
                (mask & 8) != 0 ? null : negativeButtonRes, (mask & 0x10) != 0 ? null : negativeButtonText, (mask & 0x20) != 0 ? null : requestKey, items, choiceMode,
                (mask & 0x100) != 0 ? null : extras);
    }

    public interface ChoiceMode extends android.os.Parcelable {
        final class Single implements ChoiceMode {
            /**
             * Passed to setSingleChoiceItems as the initially checked row; -1 leaves no row
             * checked.
             */
            public final int selectedItemIndex;
            public final boolean dismissAfterSelect;
            public static final Parcelable.Creator<ChoiceMode.Single> CREATOR = new SingleChoiceModeCreator();
            public Single(int selectedItemIndex, boolean dismissAfterSelect) {
                this.selectedItemIndex = selectedItemIndex;
                this.dismissAfterSelect = dismissAfterSelect;
            }
            public int describeContents() {
                return 0;
            }
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ChoiceMode.Single)) {
                    return false;
                }
                ChoiceMode.Single single = (ChoiceMode.Single) o;
                int selectedItemIndex = single.selectedItemIndex;
                if (this.selectedItemIndex != selectedItemIndex) {
                    return false;
                }
                return dismissAfterSelect == single.dismissAfterSelect;
            }
            @Override
            public int hashCode() {
                // Combines both fields as 31 * hash(selectedItemIndex) + hash(dismissAfterSelect),
                // matching the two fields that equals compares.
                int result = Integer.hashCode(selectedItemIndex) * 31;
                return Boolean.hashCode(dismissAfterSelect) + result;
            }
            @Override
            public String toString() {
                return "Single(selectedItemIndex=" + selectedItemIndex + ", dismissAfterSelect=" + dismissAfterSelect + ")";
            }
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                int selectedItemIndex = this.selectedItemIndex;
                dest.writeInt(selectedItemIndex);
                boolean dismissAfterSelect = this.dismissAfterSelect;
                // The boolean is stored as 1 or 0; SingleChoiceModeCreator treats any nonzero
                // value as true.
                dest.writeInt(dismissAfterSelect ? 1 : 0);
            }
            // Applies defaults (-1, false) for the arguments flagged in mask
            public Single(int selectedItemIndex, boolean dismissAfterSelect, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? -1 : selectedItemIndex, (mask & 2) != 0 ? false : dismissAfterSelect);
            }
            /**
             * Mask 3 sets both default bits, so the 0 and false passed here are replaced and the
             * result equals Single(-1, false).
             */
            public Single() {
                this(0, false, 3, null);
            }
        }

        final class Multiple implements ChoiceMode {
            /**
             * Flag i gives the checked state of item i; ChooseDialog uses the flags only when
             * their count equals the item count.
             */
            public final List checkedItems;
            public static final Parcelable.Creator<ChoiceMode.Multiple> CREATOR = new MultipleChoiceModeCreator();
            public Multiple(List<Boolean> checkedItems) {
                this.checkedItems = checkedItems;
            }
            public int describeContents() {
                return 0;
            }
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof ChoiceMode.Multiple)) {
                    return false;
                }
                ChoiceMode.Multiple multiple = (ChoiceMode.Multiple) o;
                // Intrinsics.areEqual compares the two lists with equals and also treats two nulls
                // as equal.
                if (!Intrinsics.areEqual(checkedItems, multiple.checkedItems)) {
                    return false;
                }
                return true;
            }
            @Override
            public int hashCode() {
                return checkedItems.hashCode();
            }
            @Override
            public String toString() {
                return "Multiple(checkedItems=" + checkedItems + ")";
            }
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                List checkedItems = this.checkedItems;
                int size = checkedItems.size();
                // Writes the count and then each flag as 1 or 0, the layout
                // MultipleChoiceModeCreator reads.
                dest.writeInt(size);
                Iterator iterator = checkedItems.iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    boolean z = ((Boolean) next).booleanValue();
                    dest.writeInt(z ? 1 : 0);
                }
            }
            // Applies an empty list as default when flagged in mask
            public Multiple(List checkedItems, int mask, DefaultConstructorMarker marker) {
                this((mask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : checkedItems);
            }
            public Multiple() {
                // Mask bit 1 is set, so the null passed here is replaced by kotlin.collections.CollectionsKt.emptyList().
                this(null, 1, null);
            }
        }
    }
}
