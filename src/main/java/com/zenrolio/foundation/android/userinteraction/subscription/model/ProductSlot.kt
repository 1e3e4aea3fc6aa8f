package com.zenrolio.foundation.android.userinteraction.subscription.model

import com.zenrolio.foundation.applicationmanagement.market.Product

/**
 * A product slot of the paywall: the product and its discount product (null when it has none).
 */
interface ProductSlot {
    val product: Product
    val discountProduct: Product?
}
