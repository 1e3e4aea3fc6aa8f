package com.zenrolio.foundation.android.userinteraction.subscription.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Column of plan rows, one per offer in offer order: selecting an offer selects its row alone.
 */
internal class OfferingListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    fun selectOfferAt(index: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == index
        }
    }
}
