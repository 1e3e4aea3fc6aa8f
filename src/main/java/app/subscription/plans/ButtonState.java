package app.subscription.plans;

/**
 * The two looks a plan button springs between: NORMAL (progress 0) and SELECTED (progress 1).
 */
public enum ButtonState {
    NORMAL,
    SELECTED
}
