/*
 * Holds one purchasable plan as an immutable value: price text and numeric price, an optional
 * original price, recurrence type, trial days, an optional promotion, a one-time-subscription
 * discount flag and the sku. equals and hashCode cover all eight fields, so models built from
 * equal data are equal. EMPTY is a placeholder whose price and sku are both the text "empty".
 */
package app.subscription.plans;

import billing.PurchaseKind;
import billing.RecurrenceType;
import kotlin.jvm.internal.Intrinsics;

public final class PlanModel {

    public static final PlanModelCompanion Companion = new PlanModelCompanion(null);

    /**
     * Placeholder model with zero price and trial days, no original price or promotion, and
     * PurchaseKind.NONE as its recurrence type.
     */
    public static final PlanModel EMPTY = new PlanModel(
            "empty",                 // price
            0.0,                     // rawPrice
            null,                    // originalPrice
            PurchaseKind.NONE,       // recurrenceType
            0,                       // trialDays
            null,                    // promotion
            false,                   // oneTimeSubscriptionDiscount
            "empty"                  // sku
    );

    public final String price;

    public final double rawPrice;

    /**
     * May be null, as in EMPTY; equals and hashCode both handle a null here.
     */
    public final String originalPrice;

    public final RecurrenceType recurrenceType;

    public final int trialDays;

    public final PromotionUi promotion;

    public final boolean oneTimeSubscriptionDiscount;

    public final String sku;

    public PlanModel(
            final String price,
            final double rawPrice,
            final String originalPrice,
            final RecurrenceType recurrenceType,
            final int trialDays,
            final PromotionUi promotion,
            final boolean oneTimeSubscriptionDiscount,
            final String sku
    ) {
        this.price = price;
        this.rawPrice = rawPrice;
        this.originalPrice = originalPrice;
        this.recurrenceType = recurrenceType;
        this.trialDays = trialDays;
        this.promotion = promotion;
        this.oneTimeSubscriptionDiscount = oneTimeSubscriptionDiscount;
        this.sku = sku;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PlanModel)) {
            return false;
        }

        if (!Intrinsics.areEqual(price, ((PlanModel) other).price)) {
            return false;
        }
        // Double.compare treats two NaN prices as equal and 0.0 and -0.0 as different, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(rawPrice, ((PlanModel) other).rawPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(originalPrice, ((PlanModel) other).originalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(recurrenceType, ((PlanModel) other).recurrenceType)) {
            return false;
        }
        if (trialDays != ((PlanModel) other).trialDays) {
            return false;
        }
        if (!Intrinsics.areEqual(promotion, ((PlanModel) other).promotion)) {
            return false;
        }
        if (oneTimeSubscriptionDiscount != ((PlanModel) other).oneTimeSubscriptionDiscount) {
            return false;
        }
        if (!Intrinsics.areEqual(sku, ((PlanModel) other).sku)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // price, recurrenceType and sku are dereferenced directly, so hashCode requires them to be
        // non-null, while equals accepts null.
        int result = price.hashCode() * 31;
        result = (Double.hashCode(rawPrice) + result) * 31;
        result = (result + ((originalPrice == null) ? 0 : originalPrice.hashCode())) * 31;
        result = (recurrenceType.hashCode() + result) * 31;
        result = (result + trialDays) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false. The flag's share is multiplied
        // by 31 once more, and then sku's hash is added without a multiplier.
        result = ((result + ((promotion != null) ? promotion.hashCode() : 0)) * 31 + Boolean.hashCode(oneTimeSubscriptionDiscount)) * 31;
        return sku.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists the fields in declaration order, e.g. PlanModel(price=empty, rawPrice=0.0,
        // originalPrice=null, ...) for EMPTY.
        return "PlanModel(price=" + price
                + ", rawPrice=" + rawPrice
                + ", originalPrice=" + originalPrice
                + ", recurrenceType=" + recurrenceType
                + ", trialDays=" + trialDays
                + ", promotion=" + promotion
                + ", oneTimeSubscriptionDiscount=" + oneTimeSubscriptionDiscount
                + ", sku=" + sku + ")";
    }

}
