/*
 * Immutable, parcelable settings for the audio chooser: the edit function, the selection mode, the
 * result option and an optional custom key. The chooser reads it from its arguments and passes it
 * on to the studio chooser. It also supplies the maximum selection count and value-style equality,
 * hashing and text.
 */
package com.zenrolio.audio.editor.ui.choose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.choose.ChooseResultOption;
import app.choose.ChooseAudioScreenConfigCreator;

import app.listing.EditFunction;

import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;

import kotlin.NoWhenBranchMatchedException;

public final class ChooseAudioScreenConfig implements Parcelable {
    public static final Parcelable.Creator<ChooseAudioScreenConfig> CREATOR = new ChooseAudioScreenConfigCreator();
    public final EditFunction function;
    public final ChooseAudioScreenSelectionMode selectionMode;
    public final ChooseResultOption resultOption;
    public final String customKey;

    /**
     * customKey may be null; equals, hashCode and the parcel all accept a null key.
     */
    public ChooseAudioScreenConfig(EditFunction function, ChooseAudioScreenSelectionMode selectionMode, ChooseResultOption resultOption, String str) {
        this.function = function;
        this.selectionMode = selectionMode;
        this.resultOption = resultOption;
        this.customKey = str;
    }

    /**
     * Returns 1 for SingleChoice and maxSelectedCount for MultipleChoice. Any other mode type
     * throws NoWhenBranchMatchedException.
     */
    public final int selectionCount() {
        ChooseAudioScreenSelectionMode chooseAudioScreenSelectionMode = this.selectionMode;
        if (chooseAudioScreenSelectionMode instanceof ChooseAudioScreenSelectionMode.SingleChoice) {
            return 1;
        }
        if (chooseAudioScreenSelectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice) {
            return ((ChooseAudioScreenSelectionMode.MultipleChoice) chooseAudioScreenSelectionMode).maxSelectedCount;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChooseAudioScreenConfig)) {
            return false;
        }
        ChooseAudioScreenConfig chooseAudioScreenConfig = (ChooseAudioScreenConfig) other;
        // function and resultOption are compared by identity, as enum constants; selectionMode and
        // customKey are compared with null-aware equals.
        return this.function == chooseAudioScreenConfig.function && Intrinsics.areEqual(this.selectionMode, chooseAudioScreenConfig.selectionMode) && this.resultOption == chooseAudioScreenConfig.resultOption && Intrinsics.areEqual(this.customKey, chooseAudioScreenConfig.customKey);
    }

    @Override
    public final int hashCode() {
        // Gives ((function * 31 + selectionMode) * 31 + resultOption) * 31 + customKey's hash,
        // with a null key adding 0.
        int hash = (this.resultOption.hashCode() + ((this.selectionMode.hashCode() + (this.function.hashCode() * 31)) * 31)) * 31;
        String str = this.customKey;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ChooseAudioScreenConfig(function=" + this.function + ", selectionMode=" + this.selectionMode + ", resultOption=" + this.resultOption + ", customKey=" + this.customKey + ')';
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Enums are written by name, so the creator must read back in this order: function name,
        // selection mode, result option name, then the key.
        dest.writeString(this.function.name());
        dest.writeParcelable(this.selectionMode, flags);
        dest.writeString(this.resultOption.name());
        dest.writeString(this.customKey);
    }

    // Defaults customKey to null when bit 8 of the mask is set.
    public ChooseAudioScreenConfig(EditFunction editFunction, ChooseAudioScreenSelectionMode chooseAudioScreenSelectionMode, ChooseResultOption chooseAudioResultOption, String str, int mask, DefaultConstructorMarker marker) {
        // The other mask bits are ignored; the first three arguments are always passed through.
        this(editFunction, chooseAudioScreenSelectionMode, chooseAudioResultOption, (mask & 8) != 0 ? null : str);
    }
}
