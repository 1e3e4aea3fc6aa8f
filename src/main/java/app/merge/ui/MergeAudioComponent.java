package app.merge.ui;

/**
 * The fragment component as the merge screen (MergeAudioFragment) sees it when it injects itself;
 * the app's fragment component implements it.
 */
public interface MergeAudioComponent {
}
