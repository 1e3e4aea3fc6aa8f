@file:JvmName("StudioFlows")

package app.audio.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** Flow.catch for the Java screens of My studio ("catch" is a keyword in Java). */
fun <T> catching(flow: Flow<T>, action: suspend FlowCollector<T>.(Throwable) -> Unit): Flow<T> = flow.catch(action)
