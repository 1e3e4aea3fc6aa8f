package app.result

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty

/** Runs [action] with the error of an Err; returns this Result either way. */
inline fun Result.onFailure(action: (Throwable) -> Unit): Result {
    if (this is Err) action(value as Throwable)
    return this
}

/** The Ok value, or [defaultValue] for an Err. */
@Suppress("UNCHECKED_CAST")
fun <T> Result.getOrDefault(defaultValue: T): T = FragmentArgumentDelegate.getOrDefault(this, defaultValue) as T

/** Same as [getOrDefault]. */
fun <T> Result.unwrapOr(defaultValue: T): T = getOrDefault(defaultValue)

fun Result.isOk(): Boolean = this is Ok

/** True for an Ok result. */
fun Result.isSuccess(): Boolean = this is Ok

/** Names some screens use for [Ok] and [Err]. */
typealias Success = Ok

typealias Failure = Err

/** Optional fragment argument stored under [key] (see [FragmentArgumentDelegate.argument]). */
@Suppress("UNCHECKED_CAST")
fun <T> argument(key: String): PropertyDelegateProvider<Any, ReadWriteProperty<Any, T>> =
    FragmentArgumentDelegate.argument(null, key) as PropertyDelegateProvider<Any, ReadWriteProperty<Any, T>>
