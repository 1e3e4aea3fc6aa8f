/*
 * Parcelable base for the feedback stages; its constructor ignores both arguments and stores
 * nothing.
 */
package com.zenrolio.foundation.android.userinteraction.feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcelable;

public abstract class TitledStage implements Parcelable {
    public TitledStage(int i, DefaultConstructorMarker marker) {
    }
}
