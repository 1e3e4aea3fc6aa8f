/*
 * Counts how many periods of one subscription fit into another, returning a truncated whole
 * number.
 */
package app.editor.snapshot;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product.Subscription;
import com.zenrolio.foundation.applicationmanagement.market.Product.Subscription.Weekly;
import com.zenrolio.foundation.applicationmanagement.market.SubscriptionMonthsKt;

import kotlin.NoWhenBranchMatchedException;

public abstract class SubscriptionUnitsKt {
   /**
    * With a Weekly comparison the answer is a fixed week count for the existing plan: a Semiannual
    * plan gives 26. Any plan type outside the five listed throws NoWhenBranchMatchedException. For
    * other comparisons both plans are converted to months and divided.
    */
   public static final int periodsBetween(Subscription existingSubscription, Subscription otherSubscription) {
      Intrinsics.checkNotNullParameter(existingSubscription, "<this>");
      Intrinsics.checkNotNullParameter(otherSubscription, "comparison");
      int weeks;
      if (otherSubscription instanceof Weekly) {
         if (existingSubscription instanceof Weekly) {
            weeks = 1;
         } else if (existingSubscription instanceof Subscription.Monthly) {
            weeks = 4;
         } else if (existingSubscription instanceof Subscription.Trimonthly) {
            weeks = 13;
         } else if (existingSubscription instanceof Subscription.Semiannual) {
            weeks = 26;
         } else {
            if (!(existingSubscription instanceof Subscription.Annual)) {
               throw new NoWhenBranchMatchedException();
            }

            weeks = 52;
         }
      } else {
         int months = SubscriptionMonthsKt.toMonths(existingSubscription);
         int otherMonths = SubscriptionMonthsKt.toMonths(otherSubscription);
         // Integer division drops any remainder: if the months came out as 6 and 12, the result
         // would be 0. A comparison worth 0 months throws ArithmeticException.
         weeks = months / otherMonths;
      }

      return weeks;
   }
}
