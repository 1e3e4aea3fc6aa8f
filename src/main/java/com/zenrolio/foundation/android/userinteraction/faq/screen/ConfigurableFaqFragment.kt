package com.zenrolio.foundation.android.userinteraction.faq.screen

import com.zenrolio.foundation.android.userinteraction.faq.screen.config.ScreenConfig

/**
 * A FAQ screen built from one entry of the FAQ config's screenConfigs (main, how-to, issues,
 * feature request, subscription how-to).
 */
public abstract class ConfigurableFaqFragment(layoutId: Int) : FaqFragment(layoutId) {

    /** The config entry this screen shows; screens that read their entry themselves keep null. */
    open val screenConfig: ScreenConfig?
        get() = null
}
