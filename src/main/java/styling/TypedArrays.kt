package styling

import android.content.res.ColorStateList
import android.content.res.TypedArray

/**
 * The colour state list of the attribute at index; a layout that leaves the attribute out fails here.
 */
fun TypedArray.requireColorStateList(index: Int): ColorStateList =
    checkNotNull(getColorStateList(index)) { "Attribute at index $index is not set" }
