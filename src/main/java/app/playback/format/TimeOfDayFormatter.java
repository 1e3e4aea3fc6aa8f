package app.playback.format;

/**
 * Clock time of a date (ClockTimeFormatter).
 */
public interface TimeOfDayFormatter {}
