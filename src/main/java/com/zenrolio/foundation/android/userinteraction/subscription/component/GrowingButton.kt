package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.model.ProductOffering

/**
 * Purchase button of the discount plans: it names the price of the selected plan and grows to the
 * lines its text needs.
 */
internal class GrowingButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle) : MaterialButton(context, attrs, defStyleAttr) {
    fun onSelected(offering: ProductOffering) {
        text = context.getString(R.string.subscription_discount_button, offering.price, offering.paymentFrequencyDescription)
    }
}
