package app.playback.format;

/**
 * Days, hours, minutes and seconds (HourlyDurationFormatter).
 */
public interface DayHourDurationFormatter {}
