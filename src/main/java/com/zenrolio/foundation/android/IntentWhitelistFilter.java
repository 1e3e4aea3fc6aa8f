/*
 * Check consulted by UnwantedStartActivityDetector; returning true lets the intent start.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;

public interface IntentWhitelistFilter {
    boolean allows(Intent intent);
}
