/*
 * Empty companion for PlanModel; its constructor ignores the marker argument.
 */
package app.subscription.plans;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlanModelCompanion {
    public PlanModelCompanion(final DefaultConstructorMarker marker) {
    }
}
