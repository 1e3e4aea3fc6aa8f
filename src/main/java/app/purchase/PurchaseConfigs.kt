package app.purchase

import app.premium.RemoveAdsPurchase
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig
import purchasing.PurchaseSource

/**
 * The purchase screen configuration of the application's purchase source (the remove-ads
 * purchase), for a purchase started from the given placement.
 */
fun createPurchaseConfig(provider: PurchaseSource, placement: String = "default"): PurchaseConfig =
    (provider as RemoveAdsPurchase).createPurchaseConfig(placement)
