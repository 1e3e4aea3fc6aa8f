package app.actions;

/** Gives the importer's state to observe (ObserveImportAudioState). */
public interface ObserveImportAudioStateAction {
}
