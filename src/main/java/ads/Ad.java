package ads;

/**
 * A full-screen ad while it is on screen (BaseInterstitialAds.currentAd; ActivityCloser only checks
 * whether one is showing).
 */
public interface Ad {
}
