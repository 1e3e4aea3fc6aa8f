/*
 * Collects the feedback view model's input flow and never returns normally, setting each value as
 * the FAQ toolbar title.
 */
package app.faq

import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity

class FaqStateCollector(private val activity: FaqActivity) {

    suspend operator fun invoke(): Nothing {
        (activity.viewModel.value as app.feedback.FeedbackViewModel).input.collect(FaqEventHandler(activity, 0))
    }
}
