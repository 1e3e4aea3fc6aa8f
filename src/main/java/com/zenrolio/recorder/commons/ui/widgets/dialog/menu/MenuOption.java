/*
 * A marker type for menu entries; being Parcelable lets them be stored in a Bundle.
 */
package com.zenrolio.recorder.commons.ui.widgets.dialog.menu;

import android.os.Parcelable;

public interface MenuOption extends Parcelable {
}
