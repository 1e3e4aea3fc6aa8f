package editusecases;

/**
 * Cuts a record in two files at a split point (CreateEditFileUseCase).
 */
public interface CreateEditFile {
}
