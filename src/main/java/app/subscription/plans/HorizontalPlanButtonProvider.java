/*
 * Function0 that returns one child view from a horizontal plan button's binding, chosen by the
 * index fixed at construction.
 */
package app.subscription.plans;

import kotlin.jvm.functions.Function0;

import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PlanButtonHorizontal;
import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelHorizontal;

public final class HorizontalPlanButtonProvider implements Function0 {
    public final PlanButtonHorizontal button;
    public final int index;

    public HorizontalPlanButtonProvider(final PlanButtonHorizontal planButtonHorizontal, int i) {
        this.index = i;
        this.button = planButtonHorizontal;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 and 2 both return period, 1 returns progressIndicator, and any other value,
        // negatives included, returns promoLabel. The binding is read again on each call.
        switch (index) {
            case 0:
                return button.getBinding().period;
            case 1:
                return button.getBinding().progressIndicator;
            case 2:
                return button.getBinding().period;
            default:
                final PromoLabelHorizontal promoLabel = button.getBinding().promoLabel;
                return promoLabel;
        }
    }
}
