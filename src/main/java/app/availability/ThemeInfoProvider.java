package app.availability;

/**
 * What the purchase and promo screens are given to learn the app's look; AvailabilityChecker is
 * the one the DI passes, and callers cast to it. It declares no methods.
 */
public interface ThemeInfoProvider {
}
