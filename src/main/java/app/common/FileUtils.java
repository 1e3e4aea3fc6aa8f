package app.common;

import app.result.Err;
import app.result.Result;

import audio.recorder.RecorderError;

/**
 * Helpers of the recorders.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * A recorder step that failed with a throwable reports RecorderError; success passes as is.
     */
    public static Result toRecorderResult(Result result) {
        return result instanceof Err ? new Err(RecorderError.INSTANCE) : result;
    }
}
