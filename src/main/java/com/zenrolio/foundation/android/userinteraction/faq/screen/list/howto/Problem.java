/*
 * Marker Parcelable type for the entries in a category's problem list.
 */
package com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto;

import android.os.Parcelable;

public interface Problem extends Parcelable {
}
