package compat

import android.content.Context

/**
 * What PromoNotificationScheduler hands on when a discount promo alarm fires. The tree holds
 * neither the promo notification (content, channel) nor the discounts module that schedules it,
 * so the request carries only the receiver's context and nothing is posted.
 */
class NotificationRequest(context: Context) {
    @JvmField val request: Context = context
}

object NotificationUpdater {
    /** The tree holds no body for this refresh. */
    @JvmStatic
    fun refresh(request: Context) {
    }
}
