package nativeplayer;

/**
 * Receives the platform player's callbacks (the app's player, NativePlayerImpl).
 */
public interface NativePlayerListener {
}
