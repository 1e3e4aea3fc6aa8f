package billing2;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

/**
 * Groups the store products an app sells: a remove-ads purchase, a premium list, any other
 * products, and one combined list of all of them.
 */
public final class InAppProducts {
    public final List<Product> allProducts;
    public final Product.Purchase removeAds;
    public final List premium;

    public InAppProducts(Product.Purchase removeAds, List<? extends Product> premium, Product... otherProducts) {
        Intrinsics.checkNotNullParameter(premium, "premium");
        Intrinsics.checkNotNullParameter(otherProducts, "otherProducts");
        this.removeAds = removeAds;
        this.premium = premium;
        // allProducts is premium, then otherProducts, then removeAds, with nulls dropped and
        // duplicates kept at their first position; for example premium [A, B], others [B, C] and a
        // null removeAds give [A, B, C].
        this.allProducts = CollectionsKt.toList(CollectionsKt.distinct(
                CollectionsKt.filterNotNull(CollectionsKt.plus(premium, CollectionsKt.plus(ArraysKt.toList(otherProducts), removeAds)))));
    }

    public String toString() {
        return "InAppProducts(removeAds=" + this.removeAds + ", premium=" + this.premium + ", allProducts=" + this.allProducts + ")";
    }
}
