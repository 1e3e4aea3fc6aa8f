/*
 * Declares read-only checks for loading, purchasability and subscription, plus the current plan
 * type.
 */
package app.subscription.parcel;

public interface SubscriptionStatus {
   boolean isLoading();

   boolean isPurchasable();

   boolean isSubscribed();

   PlanType getPlanType();
}
