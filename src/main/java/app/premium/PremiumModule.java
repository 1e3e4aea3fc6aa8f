/*
 * Implements PurchaseHandler without adding fields or methods of its own.
 */
package app.premium;

import purchasing.PurchaseHandler;

public final class PremiumModule implements PurchaseHandler {
}
