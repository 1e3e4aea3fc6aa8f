package app.ffmpeg

import android.net.Uri
import app.result.Result

/**
 * The edits done on audio files (FfmpegEditor). Each returns Ok(output Uri) or Err(cause).
 */
interface AudioEditor {
    suspend fun changeSpeed(inputUri: Uri, outputUri: Uri, speedFactor: Float): Result

    suspend fun changeVolume(inputUri: Uri, outputUri: Uri, volumeFactor: Float): Result

    suspend fun mergeFiles(inputUris: ArrayList<Uri>, fileExtension: String, outputUri: Uri): Result

    suspend fun trimMiddle(inputUri: Uri, outputUri: Uri, trimStartTime: Int, trimEndTime: Int): Result

    suspend fun trimSides(inputUri: Uri, outputUri: Uri, trimStartTime: Int?, trimEndTime: Int?): Result
}
