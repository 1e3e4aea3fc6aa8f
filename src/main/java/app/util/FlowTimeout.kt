package app.util

import flows.throttleFirst
import kotlinx.coroutines.flow.Flow

/**
 * Passes a value on, then drops the values that arrive in the next [millis] ms, so a burst of
 * clicks acts once (the same as throttleFirst).
 */
fun <T> Flow<T>.timeout(millis: Long): Flow<T> = throttleFirst(millis)
