package app.util

import android.content.Intent
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import java.io.Serializable

// Kotlin forms of the PlatformUtils helpers.

@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getOrDefault(key: String, defaultValue: T): T =
    PlatformUtils.getOrDefault(this, key, defaultValue) as T

@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.getRequired(key: String): T = PlatformUtils.getRequired(this, key) as T

fun Int.nonNegativeOrNull(): Int? = PlatformUtils.nonNegativeOrNull(this)

fun Intent.getStringExtraCompat(key: String): String? = getStringExtra(key)

@RequiresApi(33)
fun getSerializableExtraApi33(intent: Intent, key: String): Serializable? =
    intent.getSerializableExtra(key, Serializable::class.java)

/** The e-mail parameters with the FAQ source's tag added at the end, e.g. [a, b] + "ISS". */
fun List<*>.filterByTag(tag: String): List<String> = map { it.toString() } + tag
