package purchasing;

/**
 * Marks a module that takes part in handling purchases.
 */
public interface PurchaseHandler {
}
