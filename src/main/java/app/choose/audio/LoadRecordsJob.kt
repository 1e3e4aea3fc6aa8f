/*
 * Merges a list of audio uris into one, loads that as a record and hides loading, then passes the
 * record to onImportSuccess or emits the merge error as ShowError.
 */
package app.choose.audio

import android.net.Uri
import app.result.Err
import app.result.Ok

class LoadRecordsJob(
    private val viewModel: ChooseAudioViewModel,
    private val request: ArrayList<Uri>,
) {
    suspend fun run() {
        viewModel.run {
            send(ContentResolverProvider)
            // Only a merge failure can yield Err here; the loaded record is always wrapped in Ok.
            val result = when (val merged = mergeAudio.merge(request)) {
                is Ok -> {
                    val voiceNote = audioRecordRepository.loadRecord(merged.value)
                    Ok(voiceNote)
                }

                is Err -> merged
            }
            emitCommand(HideLoading)
            if (result is Ok) {
                onImportSuccess(result.value)
            }
            if (result is Err) {
                emitCommand(ShowError(result.error))
            }
        }
    }
}
