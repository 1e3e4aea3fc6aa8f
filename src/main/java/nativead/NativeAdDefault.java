package nativead;

import app.nativead.Placement;

/**
 * The interstitial placement shown when the finish screen opens after a saved edit.
 */
public final class NativeAdDefault implements Placement {
    public static final NativeAdDefault instance = new NativeAdDefault();

    private NativeAdDefault() {
    }

    @Override
    public String toString() {
        return "FinishScreen";
    }
}
