/*
 * Immutable holder for one purchase-history response, pairing the billing result with its record
 * list and comparing by content.
 */
package app.billing2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchaseHistoryResult {
    public final BillingResult billingResult;
    /**
     * May be null; the constructor null-checks only billingResult.
     */
    public final List<PurchaseHistoryRecord> purchaseHistoryRecordList;

    public PurchaseHistoryResult(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchaseHistoryRecordList = list;
    }

    public final BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final List<PurchaseHistoryRecord> getPurchaseHistoryRecordList() {
        return this.purchaseHistoryRecordList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseHistoryResult)) {
            return false;
        }
        PurchaseHistoryResult purchaseHistoryResult = (PurchaseHistoryResult) obj;
        // Equal only when both fields match under Intrinsics.areEqual, which counts two null lists
        // as equal.
        return Intrinsics.areEqual(this.billingResult, purchaseHistoryResult.billingResult) && Intrinsics.areEqual(this.purchaseHistoryRecordList, purchaseHistoryResult.purchaseHistoryRecordList);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the billing hash plus the list hash, or plus 0 for a null list, so
        // a billing hash of 5 and a list hash of 3 give 158.
        int hashCode = this.billingResult.hashCode() * 31;
        List list = this.purchaseHistoryRecordList;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        return "PurchaseHistoryResult(billingResult=" + this.billingResult + ", purchaseHistoryRecordList=" + this.purchaseHistoryRecordList + ")";
    }
}
