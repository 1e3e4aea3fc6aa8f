package analytics.volume;

/**
 * Volume screen actions; RecordingAnalytics turns each into an analytics event (as
 * analytics.speed.SpeedScreenListener does for the speed screen).
 */
public interface VolumeScreenListener {
    void onBackClicked();

    void onSaveClicked(int volume);
}
