package usecases;

/**
 * Deletes saved audio files, asking the user first where the system requires it
 * (DeleteRecordsDependencies).
 */
public interface DeleteAudio {
}
