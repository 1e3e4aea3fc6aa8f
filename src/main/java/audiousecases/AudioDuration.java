package audiousecases;

/**
 * The duration of an audio, read on a background dispatcher (AudioDurationProvider).
 */
public interface AudioDuration {
}
