/*
 * Function0 that returns one child view of a vertical plan button's binding, chosen by the index
 * fixed at construction.
 */
package app.subscription.plans;

import kotlin.jvm.functions.Function0;

import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonVertical;

public final class VerticalPlanButtonProvider implements Function0 {
    public final PlanButtonVertical button;
    public final int index;

    public VerticalPlanButtonProvider(final PlanButtonVertical planButtonVertical, int i) {
        this.index = i;
        this.button = planButtonVertical;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns period, 1 returns progress, and any other index, negatives included,
        // returns price; the binding is read again on every call.
        switch (index) {
            case 0:
                return button.getBinding().period;
            case 1:
                return button.getBinding().progress;
            default:
                return button.getBinding().price;
        }
    }
}
