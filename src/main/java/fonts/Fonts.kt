package fonts

/**
 * The paywall's font styles, each a weight of the theme's subscription font family
 * (typefaces.TypefaceLoader loads them).
 */
object Fonts {
    const val black = 900
    const val bold = 700
    const val strikeThrough = 400
}
