/*
 * Promotion carrying a single int and compared by value. Two instances are equal exactly when
 * their values match, hashCode follows Integer.hashCode, and toString gives, for example,
 * Discount(value=20).
 */
package app.subscription.plans;

public final class DiscountPromotion implements PromotionUi {
    public final int value;

    public DiscountPromotion(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscountPromotion)) {
            return false;
        }
        final DiscountPromotion discountPromotion = (DiscountPromotion) obj;
        return value == discountPromotion.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "Discount(value=" + value + ")";
    }
}
