package viewutils

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

/** Binds a custom view's own layout on first use (after the view has inflated it into itself). */
fun <T : ViewBinding> View.viewBinding(bind: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, bind)

/** Turns the text view's auto-sizing off, so a fixed text size applies again. */
fun TextView.disableAutoSize() =
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
