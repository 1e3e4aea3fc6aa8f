package extensions

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** The view's clicks as a flow; collecting sets the click listener, cancelling removes it. */
fun View.asControls(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}

/** Dismisses the dialog if it is still added, allowing state loss (after onSaveInstanceState). */
fun DialogFragment.dismissSafely() {
    if (isAdded) dismissAllowingStateLoss()
}

/** A fragment this fragment shows in its child fragment manager, or null. */
fun Fragment.findFragmentByTag(tag: String): Fragment? = childFragmentManager.findFragmentByTag(tag)

/** The dimension in pixels, or [default] when the resource is missing. */
fun Fragment.getDimensionPixelSizeOr(@DimenRes resId: Int, default: Int): Int =
    try {
        resources.getDimensionPixelSize(resId)
    } catch (e: android.content.res.Resources.NotFoundException) {
        default
    }

/** Adds the callback to the activity's back dispatcher for as long as this fragment lives. */
fun Fragment.registerBackPressedCallback(callback: OnBackPressedCallback) {
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}
