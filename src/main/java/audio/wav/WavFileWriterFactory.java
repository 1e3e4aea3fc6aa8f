package audio.wav;

/**
 * Makes the WavFileWriter of a recording or a merge; the DI module implements it.
 */
public interface WavFileWriterFactory {
}
