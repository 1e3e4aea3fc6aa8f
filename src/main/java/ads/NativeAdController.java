package ads;

/**
 * Loads and shows the native ads of the app; NativeAdsController is the one implementation.
 */
public interface NativeAdController {
}
