/*
 * Immutable pair of a billing result and its product list, with value-style equality so that two
 * responses compare by content.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductDetailsResult {
    public final BillingResult billingResult;
    /**
     * Nullable, unlike billingResult: the constructor does not check it, and both hashCode and
     * equals allow for null.
     */
    public final List<ProductDetails> productDetailsList;

    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.productDetailsList = list;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List<ProductDetails> getProductDetailsList() {
        return this.productDetailsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        // Both fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals on the left value.
        return Intrinsics.areEqual(this.billingResult, productDetailsResult.billingResult) && Intrinsics.areEqual(this.productDetailsList, productDetailsResult.productDetailsList);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the billing hash plus the list hash, using 0 for a null list; for
        // example, a billing hash of 2 and a null list give 62.
        int hashCode = this.billingResult.hashCode() * 31;
        List list = this.productDetailsList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "ProductDetailsResult(billingResult=" + this.billingResult + ", skuDetailsList=" + this.productDetailsList + ")";
    }
}
