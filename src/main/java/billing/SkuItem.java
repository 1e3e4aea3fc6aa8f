package billing;

/**
 * A store item, known by its sku (the product id in the store).
 */
public interface SkuItem {
    String getSku();
}
