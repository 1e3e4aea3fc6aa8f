package billing;

/**
 * The renewal period of a subscription product.
 */
public enum SubscriptionPeriod {
    WEEKLY,
    MONTHLY,
    TRIMONTHLY,
    SEMIANNUALLY,
    ANNUALLY
}
