package app.ads;

/**
 * Shared by the ads services for showing ads; it holds no state of its own.
 */
public final class AdsDisplayManager {
}
