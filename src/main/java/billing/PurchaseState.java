/*
 * The three states a purchase can have: pending, purchased or unspecified.
 */
package billing;

public enum PurchaseState {
    PENDING,
    PURCHASED,
    UNSPECIFIED_STATE;

    PurchaseState() {
    }
}
