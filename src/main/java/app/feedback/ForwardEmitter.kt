/*
 * Ignores the scope it is invoked with and emits its fixed FeedbackEvent on the feedback view
 * model's events.
 */
package app.feedback

import kotlinx.coroutines.CoroutineScope

class ForwardEmitter(
    private val event: FeedbackEvent,
    private val feedbackViewModel: FeedbackViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = feedbackViewModel.events
        events.emit(event)
    }
}
