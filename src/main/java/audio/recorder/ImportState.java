package audio.recorder;

/**
 * State of an audio import, published by AudioImporter.
 */
public interface ImportState {
}
