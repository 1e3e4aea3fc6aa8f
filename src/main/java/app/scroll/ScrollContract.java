package app.scroll;

/**
 * What a subscription offer screen keeps of its scroll positions (OfferProvider hands one out per
 * offer type). The stores add their own members; the type itself has none.
 */
public interface ScrollContract {
}
