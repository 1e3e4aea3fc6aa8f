package nativeplayer;

/**
 * The platform player under the app's player (see AndroidNativePlayer).
 */
public interface NativePlayer {
}
