package formatting

import java.text.NumberFormat

/**
 * Number formats of the paywall texts, in the default locale.
 */
object Formats {
    fun numberFormat(): NumberFormat = NumberFormat.getInstance()
}
