/*
 * A RecurrenceType for a subscription that renews on a SubscriptionPeriod. Equality, hashing and
 * the printed form all depend only on that period.
 */
package billing;

public final class RecurringSubscription implements RecurrenceType {
    public final SubscriptionPeriod period;

    public RecurringSubscription(SubscriptionPeriod period) {
        this.period = period;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringSubscription)) {
            return false;
        }
        RecurringSubscription recurring = (RecurringSubscription) other;
        // The periods are compared by reference with ==, not with equals.
        return this.period == recurring.period;
    }

    @Override
    public final int hashCode() {
        // The period must be non-null, or hashing throws a NullPointerException.
        return this.period.hashCode();
    }

    @Override
    public final String toString() {
        return "Recurring(period=" + this.period + ")";
    }
}
