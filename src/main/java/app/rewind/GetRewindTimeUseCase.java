package app.rewind;

/**
 * Gives the rewind step for a record's duration (RewindTimeSource).
 */
public interface GetRewindTimeUseCase {
}
