/*
 * Maps each Subscription variant to a fixed length in milliseconds, counting a month as 28 days.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class SubscriptionDurationKt {
    public static final long toMillis(Product.Subscription duration) {
        long j;
        // The receiver must be non-null; any Subscription class not listed below reaches the
        // NoWhenBranchMatchedException.
        Intrinsics.checkNotNullParameter(duration, "<this>");
        if (duration instanceof Product.Subscription.Weekly) {
            // 7 days times 86,400,000 ms per day.
            j = 604800000L;
        } else if (duration instanceof Product.Subscription.Monthly) {
            // 28 days; Trimonthly, Semiannual and Annual below are 84, 168 and 336 days, that is
            // 3, 6 and 12 times this value.
            j = 2419200000L;
        } else if (duration instanceof Product.Subscription.Trimonthly) {
            j = 7257600000L;
        } else if (duration instanceof Product.Subscription.Semiannual) {
            j = 14515200000L;
        } else if (duration instanceof Product.Subscription.Annual) {
            j = 29030400000L;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return j;
    }
}
