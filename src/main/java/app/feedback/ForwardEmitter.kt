package app.feedback

/**
 * Sends one fixed event into the feedback view model's event flow.
 */
class ForwardEmitter(
    private val event: Event,
    private val feedbackViewModel: FeedbackViewModel) {

    suspend fun emit(){
        val events = feedbackViewModel.events
        events.emit(event)
    }
}
