package app.visibility;

/**
 * Whether an owner is visible (started and not yet stopped); StateChangeObserver's non-zero kinds
 * keep the flag in step with the owner's lifecycle.
 */
public class VisibilityTracker {
    public boolean visible;
}
