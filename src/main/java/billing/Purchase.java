/*
 * An immutable value record of one store purchase: the products bought, the purchase time, the
 * order id and token, the quantity, the renewal flag and the state. Equality and hashing compare
 * all seven fields, so two records built separately are equal when every field matches.
 */
package billing;

import com.zenrolio.foundation.applicationmanagement.market.Product;



import java.util.List;

public final class Purchase {
    public final boolean isAutoRenewing;
    public final int quantity;
    public final long purchaseTime;
    public final List<Product> products;
    public final PurchaseState purchaseState;

    public final String orderId;
    public final String purchaseToken;

    /**
     * Fields are stored as given, with no checks. equals, hashCode and toString read products,
     * orderId, purchaseToken and purchaseState, and equals and hashCode call methods on those
     * fields, so they need non-null values.
     */
    public Purchase(List<Product> products, long purchaseTime, String orderId, boolean isAutoRenewing, String purchaseToken, int quantity, PurchaseState purchaseState) {
        this.products = products;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.isAutoRenewing = isAutoRenewing;
        this.purchaseToken = purchaseToken;
        this.quantity = quantity;
        this.purchaseState = purchaseState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase purchase = (Purchase) obj;
        if (this.purchaseTime != purchase.purchaseTime) {
            return false;
        }
        if (this.isAutoRenewing != purchase.isAutoRenewing) {
            return false;
        }
        if (this.quantity != purchase.quantity) {
            return false;
        }
        // Lists are compared element by element in order, so the same products in a different
        // order make two purchases unequal.
        if (!this.products.equals(purchase.products)) {
            return false;
        }
        if (!this.orderId.equals(purchase.orderId)) {
            return false;
        }
        if (!this.purchaseToken.equals(purchase.purchaseToken)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison is enough here.
        return this.purchaseState == purchase.purchaseState;
    }

    public final int hashCode() {
        int hashCode = this.products.hashCode();
        long time = this.purchaseTime;
        // The time's high and low 32 bits are folded together by XOR. Fields are then mixed with
        // multiply-by-31 in the order products, time, orderId, isAutoRenewing, purchaseToken,
        // quantity and purchaseState. For example, time 0x100000001 folds to 1 ^ 1 = 0.
        int partialHash = ((((((int) (time ^ (time >>> 32))) + (hashCode * 31)) * 31 + this.orderId.hashCode()) * 31) + (this.isAutoRenewing ? 1 : 0)) * 31;
        return this.purchaseState.hashCode() + ((((partialHash + this.purchaseToken.hashCode()) * 31) + this.quantity) * 31);
    }

    /**
     * orderId and purchaseToken are printed inside single quotes, and the other fields are printed
     * bare.
     */
    public final String toString() {
        List<Product> list = this.products;
        PurchaseState purchaseState = this.purchaseState;
        StringBuilder sb = new StringBuilder("Purchase(products=").append(String.valueOf(list)).append(", purchaseTime=");
        sb.append(this.purchaseTime);
        sb.append(", orderId='");
        sb.append(this.orderId);
        sb.append("', isAutoRenewing=");
        sb.append(this.isAutoRenewing);
        sb.append(", purchaseToken='");
        sb.append(this.purchaseToken);
        sb.append("', quantity=");
        sb.append(this.quantity);
        sb.append(", purchaseState=");
        sb.append(String.valueOf(purchaseState));
        sb.append(")");
        return sb.toString();
    }
}
