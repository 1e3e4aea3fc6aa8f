package app.contracts;

/** Reads the free space of the recordings folder (FileRepositoryHolder). */
public interface GetAvailableSpaceUseCase {
}
