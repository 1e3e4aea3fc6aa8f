package app.nativead;

/**
 * A command the editor screen posts to its host, such as an edit that was cancelled.
 */
public interface PlaybackController {
}
