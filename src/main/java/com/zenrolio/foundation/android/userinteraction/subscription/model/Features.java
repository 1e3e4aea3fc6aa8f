/*
 * Marker interface that only extends Parcelable and declares no members of its own.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcelable;

public interface Features extends Parcelable {
}
