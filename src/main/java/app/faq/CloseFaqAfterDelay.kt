/*
 * Finishes the FAQ activity half a second after a Loaded event arrives; the event's contents are
 * never read.
 */
package app.faq

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity
import com.zenrolio.foundation.android.userinteraction.rating.Loaded
import kotlinx.coroutines.delay

class CloseFaqAfterDelay(private val activity: FaqActivity) {

    suspend operator fun invoke(event: Loaded) {
        delay(500)
        activity.finish()
    }
}
