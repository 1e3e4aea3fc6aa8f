/*
 * Edits audio by building an FFmpeg command string for each operation and running it through
 * FFmpegKit. Every public edit follows the same path. First, a builder produces the command inside
 * runOnIo, which switches to the IO dispatcher and wraps the run's Boolean outcome, or any thrown
 * error, in a Result. Failures are then logged, and withFallback maps the outcome onto either the
 * output Uri or an operation-specific error cause. The pathMapper is public so the command
 * builders can turn Uris into file paths.
 */
package app.ffmpeg

import android.net.Uri
import app.audio.AppDispatchers
import app.json.JsonQuoter
import app.mp3.stream.Logger2
import app.path.PathMapper
import app.result.Err
import app.result.Ok
import app.result.Result
import audio.recorder.ErrorCause
import audio.recorder.MergeErrorCause
import audio.recorder.SpeedErrorCause
import audio.recorder.TrimErrorCause
import audio.recorder.VolumeErrorCause
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * [FfmpegEditor]用于使用FFmpeg编辑音频内容
 */
class FfmpegEditor(
    val pathMapper: PathMapper,
    private val dispatchers: AppDispatchers,
    private val commandBuilder: JsonQuoter,
    private val logger: Logger2,
) : AudioEditor {

    /**
     * 调用FFmpeg执行指定命令
     * @param command 要执行命令，可使用建造者：[CommandBuilder]快速创建等效的命令字符
     * @return 执行后的结果：返回是true，则成功；返回false则失败
     */
    internal suspend fun runCommand(command: String): Boolean {
        // Suspends until FFmpegKit's completion callback fires, then resumes with whether the
        // session's return code counts as success; a failed run comes back as false rather than as
        // an exception.
        return suspendCancellableCoroutine { cont ->
            FFmpegKit.executeAsync(command) { session ->
                cont.resume(ReturnCode.isSuccess(session.returnCode))
            }
        }
    }

    /**
     * The command is built inside the try as well, so an exception from a builder, such as during
     * path mapping, turns into Err just like one thrown by the run itself.
     */
    private suspend fun runOnIo(block: suspend () -> String): Result {
        return withContext(dispatchers.io) {
            try {
                Ok(runCommand(block()))
            } catch (e: Throwable) {
                Err(e)
            }
        }
    }

    /**
     * Reduces the raw outcome to what callers see: Ok(true) becomes Ok(uri), while Ok(false), Err
     * and any other Result all become Err(fallback). The original Throwable therefore survives
     * only in the log line written before this call.
     */
    private fun Result.withFallback(
        uri: Uri,
        fallback: ErrorCause,
    ): Result {
        return when (this) {
            is Ok -> if (value as Boolean) Ok(uri) else Err(fallback)
            is Err -> Err(fallback)
            else -> Err(fallback)
        }
    }

    /** 更改指定的音频的播放速度 */
    override suspend fun changeSpeed(
        inputUri: Uri,
        outputUri: Uri,
        speedFactor: Float,
    ): Result {
        val result = runOnIo {
            AudioFilterCommandBuilder(0, this, inputUri, outputUri, speedFactor).build()
        }
        // Only thrown errors are logged here; a run that merely returns false reaches withFallback
        // without any log entry.
        if (result is Err) {
            logger.error("FfmpegEditor.changeSpeed(speedFactor = $speedFactor)", result.value as Throwable)
        }
        return result.withFallback(outputUri, SpeedErrorCause)
    }

    /** 更改指定的音频的播放音量 */
    override suspend fun changeVolume(
        inputUri: Uri,
        outputUri: Uri,
        volumeFactor: Float,
    ): Result {
        val result = runOnIo {
            AudioFilterCommandBuilder(1, this, inputUri, outputUri, volumeFactor).build()
        }
        if (result is Err) {
            logger.error("FfmpegEditor.changeVolume(volumeFactor = $volumeFactor)", result.value as Throwable)
        }
        return result.withFallback(outputUri, VolumeErrorCause)
    }

    /** 合并多个音频文件 */
    override suspend fun mergeFiles(inputUris: ArrayList<Uri>, fileExtension: String, outputUri: Uri): Result {
        val result = runOnIo {
            ConcatCommandBuilder(this, inputUris, fileExtension,outputUri).build()
        }
        if (result is Err) {
            logger.error("FfmpegEditor.merge()", result.value as Throwable)
        }
        return result.withFallback(outputUri, MergeErrorCause)
    }

    /** 从音频文件中间裁剪掉一段内容。 */
    override suspend fun trimMiddle(
        inputUri: Uri,
        outputUri: Uri,
        trimStartTime: Int,
        trimEndTime: Int,
    ): Result {
        val result = runOnIo {
            TrimMiddleCommand(this, inputUri, outputUri, trimStartTime, trimEndTime).invoke()
        }
        if (result is Err) {
            logger.error("FfmpegEditor.trimMiddle(trimStartTime = $trimStartTime, trimEndTime = $trimEndTime)", result.value as Throwable)
        }
        return result.withFallback(outputUri, TrimErrorCause)
    }

    /** 裁剪音频文件的开头和结尾。 */
    override suspend fun trimSides(
        inputUri: Uri,
        outputUri: Uri,
        trimStartTime: Int?,
        trimEndTime: Int?,
    ): Result {
        // With neither bound there is nothing to cut, so no command runs and the input Uri, not
        // outputUri, is handed back to the caller.
        if (trimStartTime == null && trimEndTime == null) {
            return Ok(inputUri)
        }
        val result = runOnIo {
            TrimSidesCommand(this, inputUri, outputUri, trimStartTime, trimEndTime).invoke()
        }
        if (result is Err) {
            logger.error("FfmpegEditor.trimSides(trimStartTime = $trimStartTime, trimEndTime = $trimEndTime)", result.value as Throwable)
        }
        return result.withFallback(outputUri, TrimErrorCause)
    }

}
