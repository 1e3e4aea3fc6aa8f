package app.playback.format;

/**
 * Formats the trim handle times (the implementation is OptionalHoursDurationFormatter).
 */
public interface TrimTimeFormatter extends DurationFormatter {}
