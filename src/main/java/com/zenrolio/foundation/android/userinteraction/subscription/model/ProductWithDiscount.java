package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcelable;

/**
 * Type of each product slot in Products. It declares nothing beyond Parcelable.
 */
public interface ProductWithDiscount extends Parcelable {
}
