/*
 * Renames a saved recording and copies the new name and file URI into the screen's list and saved
 * config. The record is looked up by its original name, and its URI is rebuilt from the resolved
 * file path before renameRecord runs. Ok stops any active playback and sends UpdateScreenConfig;
 * Err sends ShowError.
 */
package app.saved.audio

import android.net.Uri
import app.timing2.PlayerController
import app.result.Err
import app.result.Ok
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.recorder.domain.entity.Record
import java.io.File
import savedaudio.ui.SavedAudioItem

internal suspend fun SaveRecordCoroutine(
    viewModel: SavedAudioViewModel,
    newName: String,
    originalName: String,
) {
    // Unmounted storage, no record named originalName, or an unresolved path all return without
    // sending any action.
    if (!viewModel.isStorageMounted.fetchStorageInfo()) {
        return
    }
    val transform = viewModel.listItems
        .filterIsInstance<SavedAudioItem>()
        .map { viewModel.audioItemMapper.toRecord(it.audioItem) }
    val record = transform.firstOrNull { it.name == originalName }
    if (record == null) return
    val record1 = record
    val path = viewModel.uriFilePathResolver.resolvePath(record1.uri) ?: return
    val record2 = record1.copy(uri = Uri.fromFile(File(path.removeTrailingSeparator())))
    val r = viewModel.setViewAsRingtone
    val result = r.renameRecord(record2, newName)
    if (result is Ok) {
        val renamedRecord = result.value as Record
        val audioController = viewModel.player
        if (isPlaybackActive(audioController.playbackState)) {
            audioController.stopPlayback()
        }
        // Every audio row with the old name is replaced and keeps its id, even though the lookup
        // above took only the first match.
        val list = viewModel.listItems.toMutableList().map { f ->
            if (f is SavedAudioItem && f.audioItem.name == record1.name) {
                val copy = f.audioItem.copy(
                    fileUri = renamedRecord.uri,
                    name = renamedRecord.name,
                )
                SavedAudioItem(f.id, copy)
            } else {
                f
            }
        }
        viewModel.itemsState.value = list
        val savedAudios = viewModel.savedConfig.audios.toMutableList()
        // The lookup uses record1, before the URI rewrite; if no equal record exists, the config
        // stays unchanged but is still sent.
        val index = savedAudios.indexOf(record1)
        if (index != -1) {
            savedAudios[index] = renamedRecord
            viewModel.savedConfig = SavedAudioConfig(viewModel.savedConfig.editFunction, savedAudios)
        }
        viewModel.send(SavedAudioScreenAction.UpdateScreenConfig(viewModel.savedConfig))
    }
    if (result is Err) {
        viewModel.send(SavedAudioScreenAction.ShowError)
    }
}
