package com.zenrolio.foundation.android.userinteraction.faq.screen.config;

import android.os.Parcelable;

/**
 * The configuration of one FAQ screen (main, how-to, issues, feature request, subscription
 * how-to); the FAQ config carries a list of them through the intent.
 */
public interface ScreenConfig extends Parcelable {
}
