/*
 * Holds the paywall config fixed at construction next to a presenter that callers assign later;
 * presenter stays null until then.
 */
package subscription.paywall;

import kotlin.jvm.internal.Intrinsics;

import app.subscription2.SubscriptionScreenAction;

public final class PaywallState {

    public final PaywallConfig config;

    public SubscriptionScreenAction presenter;

    public PaywallState(PaywallConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
    }

}
