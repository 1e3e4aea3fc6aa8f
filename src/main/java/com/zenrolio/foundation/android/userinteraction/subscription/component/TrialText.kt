/*
 * A text view that builds its own TrialHelper around itself; PlansView calls that helper with the
 * selected offering.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

internal class TrialText : AppCompatTextView {

    val trialHelper = TrialHelper(this)

    constructor(context: Context) : this(context, null)

    /**
     * XML inflation goes through here, so it applies the platform textViewStyle as the default
     * style.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr)
}
