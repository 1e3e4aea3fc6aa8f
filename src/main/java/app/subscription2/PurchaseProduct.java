/*
 * Wraps one non-null market Product. Equals, hashCode and toString all come from that product, so
 * wrappers with equal products behave as the same key in sets or maps.
 */
package app.subscription2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;


public final class PurchaseProduct {
    public final Product product;

    public PurchaseProduct(Product product2) {
        Intrinsics.checkNotNullParameter(product2, "product");
        this.product = product2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseProduct)) {
            return false;
        }
        PurchaseProduct purchaseProduct = (PurchaseProduct) obj;
        return Intrinsics.areEqual(this.product, purchaseProduct.product);
    }

    public final int hashCode() {
        return this.product.hashCode();
    }

    public final String toString() {
        // Printed as Purchase(product=...), a label that differs from the class name.
        return "Purchase(product=" + this.product + ")";
    }
}
