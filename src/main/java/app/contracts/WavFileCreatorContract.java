package app.contracts;

/** Tells whether a file is WAV with a supported encoding (WavFileCreator). */
public interface WavFileCreatorContract {
}
