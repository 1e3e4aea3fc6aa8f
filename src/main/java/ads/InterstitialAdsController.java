package ads;

/**
 * Shows interstitial ads; AdsManager is the one implementation.
 */
public interface InterstitialAdsController {
}
