package app.purchase;

/**
 * Marks a screen that follows the purchase state (it may hide ads once a product is bought).
 */
public interface PurchaseStateAware {
}
