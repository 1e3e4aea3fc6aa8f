/*
 * Builds a details description of the audios the list delegate returns and sends it as a
 * ShowAudioDetails event.
 */
package app.audio.list

import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo
import com.zenrolio.recorder.domain.entity.Record

suspend fun loadAudioDetails(viewModel: AudioListViewModel) {
    val recormsList = viewModel.listDelegate.getAudios()
    // Exactly one record gets full details from the mapper; zero records also take the else
    // branch, giving MultipleDetailsInfo with total size 0.
    val detailsInfo: AudioDetailsInfo = when {
        recormsList.size == 1 ->
            viewModel.audioDetailsInfoMapper.create(recormsList.single())
        else ->
            AudioDetailsInfo.MultipleDetailsInfo(recormsList.sumOf(Record::size))
    }
    viewModel.send(ShowAudioDetails(detailsInfo))
}
