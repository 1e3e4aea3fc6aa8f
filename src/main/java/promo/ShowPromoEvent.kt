package promo

/**
 * Asks the screen to show the remove-ads promo.
 */
object ShowPromoEvent
