package audiousecases;

/**
 * Lists the saved audio of the app's output folder (AudioLocationRepository).
 */
public interface AudioLocation {
}
