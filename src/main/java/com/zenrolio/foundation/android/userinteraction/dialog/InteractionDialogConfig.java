/*
 * Carries the full set of options for an interaction dialog in an immutable, parcelable form. The
 * constructor only assigns fields; writeToParcel flattens them in a fixed order, and CREATOR
 * rebuilds an instance from that stream, so the two must stay in step. Nullable values are written
 * with a leading presence flag, while primitives and the id are written directly.
 */
package com.zenrolio.foundation.android.userinteraction.dialog;


import app.dialog.DisplayMode;
import dialogs.DialogData;
import dialogs.InteractionDialogConfigCreator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class InteractionDialogConfig implements Parcelable {

  public final CharSequence title;

  public final CharSequence message;

  public final InteractionDialogImage image;

  public final InteractionDialogButton positiveButton;

  public final InteractionDialogButton negativeButton;

  public final boolean cancelable;

  public final boolean closeOnTouchOutside;

  /**
   * The three Boolean options are tri-state: null stays distinct from false, and writeToParcel
   * keeps that difference.
   */
  public final Boolean showTitleDivider;

  public final Boolean showButtonDivider;

  public final Boolean showCloseIcon;

  public final boolean fullWidth;

  public final int styleResId;

  /**
   * Must not be null when parcelling, since writeToParcel calls name() on it.
   */
  public final DisplayMode layoutType;

  /**
   * Written with writeSerializable, so it has to be Serializable and its whole object graph goes
   * into the parcel.
   */
  public final DialogData data;

  public final Bundle extras;

  public final boolean fullScreen;

  public InteractionDialogConfig(CharSequence title, CharSequence message,
                                 InteractionDialogImage image, InteractionDialogButton positiveButton,
                                 InteractionDialogButton negativeButton, boolean cancelable,
                                 boolean closeOnTouchOutside, Boolean showTitleDivider, Boolean showButtonDivider,
                                 Boolean showCloseIcon, boolean fullWidth, int styleResId,
                                 DisplayMode layoutType, DialogData data, Bundle extras, boolean fullScreen,
                                 DefaultConstructorMarker marker) {
    this.title = title;
    this.message = message;
    this.image = image;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.cancelable = cancelable;
    this.closeOnTouchOutside = closeOnTouchOutside;
    this.showTitleDivider = showTitleDivider;
    this.showButtonDivider = showButtonDivider;
    this.showCloseIcon = showCloseIcon;
    this.fullWidth = fullWidth;
    this.styleResId = styleResId;
    this.layoutType = layoutType;
    this.data = data;
    this.extras = extras;
    this.fullScreen = fullScreen;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    // Text goes through TextUtils rather than writeString so that spans on a styled CharSequence
    // are carried along.
    TextUtils.writeToParcel(this.title, dest, flags);
    TextUtils.writeToParcel(this.message, dest, flags);
    // A 0 marks an absent image; a 1 is followed by the image's own fields, and the two buttons
    // below use the same scheme.
    if (this.image == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.image.writeToParcel(dest, flags);
    }
    if (this.positiveButton == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.positiveButton.writeToParcel(dest, flags);
    }
    if (this.negativeButton == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.negativeButton.writeToParcel(dest, flags);
    }
    dest.writeInt(this.cancelable ? 1 : 0);
    dest.writeInt(this.closeOnTouchOutside ? 1 : 0);
    // Each nullable Boolean takes one or two ints: null writes 0, TRUE writes 1 then 1, FALSE
    // writes 1 then 0.
    if (this.showTitleDivider == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.showTitleDivider ? 1 : 0);
    }
    if (this.showButtonDivider == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.showButtonDivider ? 1 : 0);
    }
    if (this.showCloseIcon == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      dest.writeInt(this.showCloseIcon ? 1 : 0);
    }
    dest.writeInt(this.fullWidth ? 1 : 0);
    dest.writeInt(this.styleResId);
    // The enum travels as its constant name, so the reader has to map that same name back to a
    // DisplayMode.
    dest.writeString(this.layoutType.name());
    dest.writeSerializable(this.data);
    dest.writeBundle(this.extras);
    dest.writeInt(this.fullScreen ? 1 : 0);
  }

  public static final Parcelable.Creator<InteractionDialogConfig> CREATOR = new InteractionDialogConfigCreator();
}
