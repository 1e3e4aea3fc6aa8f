package app.ads;

import ads.NativeAdController;

/**
 * The native ads controller as the native ad sessions receive it.
 */
public interface PlacementFactory extends NativeAdController {
}
