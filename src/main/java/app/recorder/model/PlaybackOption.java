/*
 * Four shared instances of a field-less ButtonState that differ only by identity, so callers
 * compare against these constants with ==.
 */
package app.recorder.model;

public final class PlaybackOption implements ButtonState {
    public static final PlaybackOption first = new PlaybackOption();
    public static final PlaybackOption second = new PlaybackOption();
    public static final PlaybackOption third = new PlaybackOption();
    public static final PlaybackOption fourth = new PlaybackOption();
}
