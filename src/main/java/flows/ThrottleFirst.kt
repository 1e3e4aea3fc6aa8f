package flows

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Passes a value on only when at least windowMillis passed since the last value passed on, so a
 * quick double tap yields one value.
 */
fun <T> Flow<T>.throttleFirst(windowMillis: Long = 500L): Flow<T> = flow {
    var lastEmitted = 0L
    collect { value ->
        val now = SystemClock.elapsedRealtime()
        if (lastEmitted == 0L || now - lastEmitted >= windowMillis) {
            lastEmitted = now
            emit(value)
        }
    }
}
