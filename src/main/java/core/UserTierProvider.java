package core;

/**
 * Knows whether the user is on the free tier, where ads are shown and the purchase is offered.
 */
public interface UserTierProvider {
    boolean isFreeTier();
}
