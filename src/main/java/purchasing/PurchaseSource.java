package purchasing;

/**
 * Marks a class that offers a purchase from the store.
 */
public interface PurchaseSource {
}
