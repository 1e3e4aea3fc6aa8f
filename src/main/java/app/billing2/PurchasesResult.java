/*
 * Immutable pair of a billing result and a purchases list, both required to be non-null, with
 * value-style equals, hashCode and toString.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesResult {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Requiring the list here lets hashCode call purchasesList.hashCode() without a null
        // guard.
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List<Purchase> getPurchasesList() {
        return this.purchasesList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult purchasesResult = (PurchasesResult) obj;
        // Compares both fields through Intrinsics.areEqual, which calls equals after a null check.
        return Intrinsics.areEqual(this.billingResult, purchasesResult.billingResult) && Intrinsics.areEqual(this.purchasesList, purchasesResult.purchasesList);
    }

    @Override
    public final int hashCode() {
        // Uses the same formula as the other result types, 31 times the billing hash plus the list
        // hash; for example, 31*4 + 10 = 134.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchasesResult(billingResult=" + this.billingResult + ", purchasesList=" + this.purchasesList + ")";
    }
}
