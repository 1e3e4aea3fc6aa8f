package app.contracts;

/** Tells whether a file is WAV with a supported encoding (WavFileCreator). */
import android.net.Uri;
import app.result.Result;

public interface WavFileCreatorContract {
    /** Ok when the file at uri is a WAV the importer can read, else Err with the error cause. */
    Result openFile(Uri uri);
}
