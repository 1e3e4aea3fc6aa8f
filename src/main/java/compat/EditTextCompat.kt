package compat

import android.widget.EditText

/**
 * Called by MainToolbar for its search field on API 29 only. The tree holds no body for this
 * workaround, so the field is left as the layout built it.
 */
fun fixEditTextOnApi29(editText: EditText) {
}
