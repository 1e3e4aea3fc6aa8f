package app.subscription.plans;

import checks.ConstructorMarker;

/**
 * Holds no state; the marker argument is ignored.
 */
public final class PlanModelCompanion {
    public PlanModelCompanion(final ConstructorMarker marker) {
    }
}
