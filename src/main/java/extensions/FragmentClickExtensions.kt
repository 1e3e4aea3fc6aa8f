package extensions

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/** The view's clicks as a flow (see asControls). */
fun View.clicks(): Flow<Unit> = asControls()

/** The dimension in pixels, or [default] when the resource is missing. */
fun Fragment.dimensionPixelSize(@DimenRes resId: Int, default: Int): Int = getDimensionPixelSizeOr(resId, default)

/** Runs [action] on back presses for as long as this fragment lives; returns the callback. */
fun Fragment.doOnBackPressed(action: () -> Unit): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    }
    registerBackPressedCallback(callback)
    return callback
}
