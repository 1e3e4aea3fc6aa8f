package app.bus

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Carries rating events (such as RatingCompleted) from the rating screen to whoever listens.
 */
object RatingEventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
