/*
 * Registers the in-house ad provider. configure hands AdProviderRegistry an activity initializer,
 * and only when that initializer runs does AdUnitConfiguration map InHouseAdUnitConfiguration to
 * InHouseAdUnitFactory.
 */
package com.zenrolio.foundation.advertising.inhouse

import android.app.Activity
import android.content.Context
import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration
import com.zenrolio.foundation.advertising.configuration.InHouseAdUnitConfiguration
import com.zenrolio.foundation.android.advertising.provider.AdProviderInitializer
import initialization.ActivityInitializer
import initialization.AdProviderRegistry

class InHouseProviderInitializer : AdProviderInitializer() {
    override fun configure(context: Context) {
        AdProviderRegistry.register(
            false,
            object : ActivityInitializer {
                override suspend fun initialize(activity: Activity) {
                    // The activity argument is not used, and the mapping does not happen inside
                    // configure itself, only when the registry invokes initialize.
                    AdUnitConfiguration.registerProvider(
                        InHouseAdUnitConfiguration::class.java,
                        InHouseAdUnitFactory::class.java
                    )
                }
            }
        )
    }
}
