package app.interstitial;

/**
 * What happened to an interstitial; AdsManager posts these on its event stream.
 */
public interface InterstitialEvent {
}
