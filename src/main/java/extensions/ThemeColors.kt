package extensions

import android.content.Context
import com.google.android.material.color.MaterialColors

/** The color the context's theme gives the attribute; throws when the theme lacks it. */
fun Context.themeColor(attr: Int): Int =
    MaterialColors.getColor(this, attr, javaClass.simpleName)

@JvmName("resolveColorOf")
fun Context.resolveColor(attr: Int): Int = themeColor(attr)

fun resolveColor(context: Context, attr: Int): Int = context.themeColor(attr)
