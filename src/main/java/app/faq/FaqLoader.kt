/*
 * Collects the feedback view model's events with a FaqEventHandler bound to the activity, so load
 * suspends for as long as that collection runs.
 */
package app.faq

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity

public class FaqLoader(private val activity: FaqActivity) {
    public suspend fun load() {
        val feedbackViewModel = activity.viewModel.value as app.feedback.FeedbackViewModel
        feedbackViewModel.events.collect(FaqEventHandler(activity, 1))
    }
}
