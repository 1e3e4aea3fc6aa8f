package ads;

/**
 * Shows interstitial ads; AdsManager is the one implementation.
 */
public interface InterstitialAdsController {
    /**
     * Shows the loaded interstitial for the placement; without a loaded one nothing is shown.
     */
    void showInterstitial(app.nativead.Placement placement);
}
