package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.widget.TextView
import androidx.core.view.isVisible
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

/**
 * Writes the trial of the selected offering into its text view ("7-day free trial"); an offering
 * without a trial hides the view.
 */
internal class TrialHelper(private val textView: TextView) {
    operator fun invoke(offering: ProductOffering) {
        textView.isVisible = offering.trialPeriod > 0
        if (offering.trialPeriod > 0) {
            textView.text = textView.resources.getQuantityString(
                R.plurals.subscription_trial_days, offering.trialPeriod, offering.trialPeriod,
            )
        }
    }
}
