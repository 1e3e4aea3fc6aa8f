package storage;

/**
 * The app's file storage: the output folder on internal storage or an SD card (SAF tree), with
 * MediaStore underneath (DocumentStorage).
 */
public interface FileRepository {
}
