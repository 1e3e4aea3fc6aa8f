package usecases;

/**
 * Use cases on one saved audio file (AudioUseCaseFactory).
 */
public interface AudioUseCase {
}
