package widgets

/**
 * How a promo label reads: plain text (its start icon dropped when the text does not fit), or a
 * discount whose short form is "-<value>%".
 */
sealed class PromotionStyle {
    object Plain : PromotionStyle()

    data class Discount(val value: Int) : PromotionStyle()
}
