package audio.header;

/**
 * Reads the header of an audio file (WavHeaderReader for WAV).
 */
public interface HeaderReader {
}
