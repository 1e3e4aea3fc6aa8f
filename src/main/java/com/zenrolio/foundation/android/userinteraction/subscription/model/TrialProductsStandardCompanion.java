package com.zenrolio.foundation.android.userinteraction.subscription.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state. The constructor ignores its marker argument.
 */
public final class TrialProductsStandardCompanion {
    public TrialProductsStandardCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
