package com.zenrolio.foundation.advertising.inhouse.variant.internal

import android.view.View
import banner.BlackFridaySalesPeriodConfiguration

/**
 * What the Black Friday banner draws (the active sales period's icon, text, discount and
 * gradients) and its fixed proportions: the banner is [aspectRatio] times as wide as it is high.
 */
class BlackFridayBannerParams(val view: View, val configuration: BlackFridaySalesPeriodConfiguration) {

    /** A size the banner drawing can be scaled to (see [BlackFridayBannerDrawingModel.createScaledDrawing]). */
    interface Scalable

    val aspectRatio: Float = 4f

    val density: Float
        get() = view.resources.displayMetrics.density
}
