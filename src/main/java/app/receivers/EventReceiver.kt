package app.receivers

/** Receives the events ActionCallback kind 17 collects from the event bus for a lifecycle owner. */
interface EventReceiver {
    fun onEvent(event: Any)
}
