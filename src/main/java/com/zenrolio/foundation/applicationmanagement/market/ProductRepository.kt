package com.zenrolio.foundation.applicationmanagement.market

import analytics.AnalyticsTracker
import settings.ScopedSettings

/**
 * What the store keeps per subscription (subscribed flag, trial length, price, renewals already
 * reported) and where it reports the subscription events (trial complete, renew, cancel).
 */
class ProductRepository(val storage: ScopedSettings, val analytics: AnalyticsTracker)
