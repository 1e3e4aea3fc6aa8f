package adsapi;

/**
 * Posted by NativeAdsController when its native ads stop.
 */
public final class NativeAdsStopped {
    public static final NativeAdsStopped INSTANCE = new NativeAdsStopped();

    private NativeAdsStopped() {
    }

    @Override
    public String toString() {
        return "NativeAdsStopped";
    }
}
