package app.ads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame a list row puts its native ad into (the ad view is added by the ad's view holder).
 */
class AdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
