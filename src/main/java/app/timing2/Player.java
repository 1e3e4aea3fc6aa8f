package app.timing2;

/**
 * The app's audio player (NativePlayerImpl); PlayerController drives it.
 */
public interface Player {
}
