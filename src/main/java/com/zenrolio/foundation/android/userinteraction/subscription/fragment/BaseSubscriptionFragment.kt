/*
 * Base class for subscription screens that passes the content layout id to Fragment and lets
 * subclasses turn on a purchase button after a fixed delay.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.fragment

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import kotlin.time.Duration.Companion.seconds

public abstract class BaseSubscriptionFragment : Fragment {

    public constructor(
        @LayoutRes contentLayoutId: Int,
    ) : super(contentLayoutId)

    /**
     * Posts a runnable on the button itself that sets isEnabled to true after 5 seconds (5000 ms).
     */
    protected fun enableDelayed(purchaseButton: View) {
        purchaseButton.postDelayed(Runnable { purchaseButton.isEnabled = true }, 5.seconds.inWholeMilliseconds)
    }
}
