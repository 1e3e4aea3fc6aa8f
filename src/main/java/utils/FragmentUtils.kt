package utils

import android.view.View
import androidx.activity.addCallback
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import app.ui.compat.FragmentViewCompatKt
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

// Fragment and view helpers of the volume screen (VolumeAudioFragment).

/** Each click of this view, while collected; the click listener is removed when collection ends. */
fun View.asClickFlow(): Flow<Unit> = callbackFlow {
    setOnClickListener { trySend(Unit) }
    awaitClose { setOnClickListener(null) }
}.conflate()

/** The dimension [res] in pixels, or [default] when the theme does not define it. */
fun Fragment.dimensionPixelSizeOrDefault(@DimenRes res: Int, default: Int): Int =
    try {
        resources.getDimensionPixelSize(res)
    } catch (e: android.content.res.Resources.NotFoundException) {
        default
    }

/** Dismisses [dialog], allowing state loss once its state is saved. */
fun Fragment.dismissSafely(dialog: com.zenrolio.recorder.commons.ui.base.BaseDialogFragment) {
    with(FragmentViewCompatKt.Companion) { dialog.dismissSafely() }
}

/** The child fragment with [tag], or null (also when this fragment is not added). */
fun Fragment.findChildFragment(tag: String): Fragment? =
    with(FragmentViewCompatKt.Companion) { this@findChildFragment.findChildFragmentByTag(tag) }

/** Runs [action] on each system back press while this fragment is created, instead of going back. */
fun Fragment.doOnBackPressed(action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this) { action() }
}
