package com.zenrolio.foundation.android.userinteraction.subscription.model;

/**
 * The title of a subscription screen (SubscriptionType.Standard, Discount, WinBack and
 * PaywallConfig take one). Its callers only pass it on, so it names no members.
 */
public interface TitleProvider {
}
