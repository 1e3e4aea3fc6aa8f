package app.nativead;

import app.ads.AdPlacement;

/**
 * Creates the native ad session of one list or screen placement.
 */
public interface NativeAdDelegateFactory {
    NativeAdSession createListItemModel(AdPlacement placement);
}
