package app.playback.format;

/**
 * Hours, minutes, seconds and hundredths (LongDurationFormatter).
 */
public interface FractionalDurationFormatter extends AudioTimeFormatter, TimeFormatter, RecordTimeFormatter, PlaybackFormatter {}
