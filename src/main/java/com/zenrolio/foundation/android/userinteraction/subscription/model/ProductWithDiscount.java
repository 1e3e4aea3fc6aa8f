package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcelable;

/**
 * Type of each product slot in Products: a ProductSlot that is Parcelable.
 */
public interface ProductWithDiscount extends Parcelable, ProductSlot {
}
