package paywall;

/**
 * How the subscription screen's app bar (title) shows: always, or only depending on the scroll
 * (PaywallConfig.titleState, chosen by SubscriptionFragment from the subscription type).
 */
public enum AppBarVisibility {
    ALWAYS_VISIBLE,
    SCROLL_DEPENDENT
}
