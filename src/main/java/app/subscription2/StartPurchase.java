/*
 * A subscription event that carries the product to buy and an optional offering string.
 * SubscriptionScreenAction sends it after logging the purchase start. Equality compares both
 * fields, and a null offering equals only another null.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class StartPurchase implements SubscriptionEvent {
    public final String offering;
    public final Product product;

    public StartPurchase(Product product2, String str) {
        Intrinsics.checkNotNullParameter(product2, "product");
        this.product = product2;
        // The offering is not null-checked and may be null, taken straight from the subscription
        // config.
        this.offering = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartPurchase)) {
            return false;
        }
        StartPurchase startPurchase = (StartPurchase) obj;
        return Intrinsics.areEqual(this.product, startPurchase.product) && Intrinsics.areEqual(this.offering, startPurchase.offering);
    }

    public final int hashCode() {
        // Combined as productHash*31 + offeringHash, with a null offering counted as 0. For
        // example, a product hash of 2 and no offering gives 62.
        int hashCode = this.product.hashCode() * 31;
        String str = this.offering;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "StartPurchase(product=" + this.product + ", offering=" + this.offering + ")";
    }
}
