/*
 * Emits one Boolean to the collector saying whether the Uri opens in MediaExtractor with at least
 * one track and a duration above zero milliseconds.
 */
package app.audio3

import android.media.MediaExtractor
import android.net.Uri
import app.result.Err
import app.result.Ok
import app.result.unwrapOr
import kotlinx.coroutines.flow.FlowCollector

class AudioFileValidator(
    private val uri: Uri,
    private val flowCollector: FlowCollector<Boolean>,
    private val resources: IsAudioFileValidUseCase,
) {
    suspend operator fun invoke() = try {
        val mediaExtractor = MediaExtractor()
        try {
            mediaExtractor.setDataSource(resources.context, uri, null)
            Ok(
                mediaExtractor.trackCount > 0
                        && resources.audioDurationProvider.getDurationMillis(uri) > 0
            )
        } finally {
            // Released in finally so the extractor is freed whether the checks pass, fail or
            // throw.
            mediaExtractor.release()
        }
    } catch (e: Throwable) {
        // Any throw, from setup or from either check, is logged below and then emitted as false.
        Err(e)
    }.also {
        (it as? Err)?.value?.let {
            resources.logger.d("IsAudioFileValidUseCase, failed to check audio - $it")
        }
    }.unwrapOr(false).let { flowCollector.emit(it) }
}
