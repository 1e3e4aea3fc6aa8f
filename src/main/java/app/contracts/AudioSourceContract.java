package app.contracts;

/** Supplies recorded audio sources (AudioSourceProvider). */
public interface AudioSourceContract {
}
