package app.mp3.stream

import app.logging2.ParamsBuilder

/**
 * The app's logger: messages go to the log output, errors also to the analytics tracker, and
 * events to analytics with the parameters the callback adds.
 */
interface Logger2 : Logger {
    fun log(message: String)
    fun info(message: String)
    fun warn(message: String)
    fun error(message: String)
    fun error(message: String, error: Throwable)
    fun logInfo(message: String)
    fun logMessage(message: String)
    fun logWarning(message: String)
    fun logError(message: String)
    fun logError(message: String, error: Throwable)
    fun logException(message: String, error: Throwable)
    fun logEvent(name: String)
    fun logEvent(name: String, params: Function1<ParamsBuilder, Unit>)
    fun log(name: String, params: Function1<ParamsBuilder, Unit>)
}
