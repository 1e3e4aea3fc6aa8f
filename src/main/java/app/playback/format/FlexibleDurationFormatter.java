package app.playback.format;

/**
 * Hours shown on demand, minutes, seconds and hundredths (OptionalHoursDurationFormatter).
 */
public interface FlexibleDurationFormatter extends TrimTimeFormatter {}
