package app.actions;

/** Puts the importer back into its reset state (ResetImportAudioState). */
public interface ResetImportAudioStateAction {
}
