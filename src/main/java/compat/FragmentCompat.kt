package compat

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Fragment and view helpers the split screen names under the compat package; each goes to the
 * androidx call of the same purpose.
 */

/** Adds a back-press callback tied to this fragment's lifecycle (activity-ktx addCallback). */
fun Fragment.addBackPressedCallback(onBackPressed: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = onBackPressed)

/** The dimension in pixels, or fallback when the resource is missing. */
fun Fragment.getDimensionPixelSizeOr(id: Int, fallback: Int): Int =
    try {
        resources.getDimensionPixelSize(id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        fallback
    }

/** Listens for results that this fragment's child fragments send under requestKey. */
fun Fragment.setChildFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    childFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}

/** Clicks on this view as a flow; the click listener is removed when collection ends. */
fun View.viewAttachFlow(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

/** A state flow is already a flow of its values; it is passed on as is. */
@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.viewAttachFlow(): Flow<T> = this
