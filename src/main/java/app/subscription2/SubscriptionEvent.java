package app.subscription2;

/**
 * One-off event of the subscription screen (ShowNoInternetDialog, StartPurchase).
 */
public interface SubscriptionEvent {
}
