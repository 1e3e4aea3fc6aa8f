/*
 * Maps each Subscription variant to a whole number of months, the same multiples toMillis uses.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class SubscriptionMonthsKt {
    public static final int toMonths(Product.Subscription months) {
        int i;
        Intrinsics.checkNotNullParameter(months, "<this>");
        if (months instanceof Product.Subscription.Weekly) {
            // A week is under one month and an int holds no fraction, so Weekly yields 0.
            i = 0;
        } else if (months instanceof Product.Subscription.Monthly) {
            i = 1;
        } else if (months instanceof Product.Subscription.Trimonthly) {
            i = 3;
        } else if (months instanceof Product.Subscription.Semiannual) {
            i = 6;
        } else if (months instanceof Product.Subscription.Annual) {
            i = 12;
        } else {
            // Reached only by a Subscription implementation other than these five.
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }
}
