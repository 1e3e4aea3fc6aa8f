package billing2;

import A9.C_2;
import A9.q_2;
import O9.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public final class InAppProducts {
    public final List allProducts;
    public final Product.Purchase removeAds;
    public final List premium;

    /**
     * removeAds is not null-checked, unlike premium and otherProducts. allProducts is derived from
     * all three once, at construction.
     */
    public InAppProducts(Product.Purchase removeAds, List<? extends Product> premium, Product... otherProducts) {
        Intrinsics.checkNotNullParameter(premium, "premium");
        Intrinsics.checkNotNullParameter(otherProducts, "otherProducts");
        this.removeAds = removeAds;
        this.premium = premium;
        this.allProducts = C_2.G(C_2.J(
                C_2.l(C_2.w(premium, C_2.x(q_2.u(otherProducts), removeAds)))));
    }

    public String toString() {
        return "InAppProducts(removeAds=" + this.removeAds + ", premium=" + this.premium + ", allProducts=" + this.allProducts + ")";
    }
}
