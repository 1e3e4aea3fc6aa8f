package app.viewmodel;

import ads.AppOpenAdShowListener;

/**
 * What one showing of an app-open ad records: when it was shown and whether it was clicked. A new
 * one is passed to each show.
 */
public final class SavedAudioViewModel implements AppOpenAdShowListener {
    public boolean isClicked;
    public long shownAtMillis;
}
