package app.subscription.parcel;

/**
 * Which of the three offered plans is meant.
 */
public enum ProductIndex {
    FIRST,
    SECOND,
    THIRD
}
