package app.nativead;

/**
 * A command the editor screen posts to its host, such as an edit that was cancelled; each one is
 * also the interstitial placement shown for it.
 */
public interface PlaybackController extends Placement {
}
