package app.subscription.parcel;

/**
 * How the plan buttons of the subscription screen are laid out.
 */
public enum PlanType {
    VERTICAL,
    HORIZONTAL
}
