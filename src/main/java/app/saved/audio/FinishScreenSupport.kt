package app.saved.audio

import android.net.Uri
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemMapper
import app.domain.GetPathFromUri
import app.result.Err
import app.result.Ok
import app.result.Result
import app.ringtone.SetAudioAsDefaultSound
import app.timing2.PlayerController
import audio.recorder.SoundType
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig
import com.zenrolio.recorder.commons.path.FilePath
import com.zenrolio.recorder.domain.entity.Record
import files.RenameAudio
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import savedaudio.ui.SavedAudioListItem

/*
 * The finish screen's coroutine files were written against another copy of its view model
 * (ui/saved/SavedAudioViewModel, other names for the same dependencies). These names map them
 * onto DI's FinishScreenViewModel (case 20).
 */

/** The finish screen's view model, under the name the coroutine files use. */
typealias SavedAudioViewModel = FinishScreenViewModel

/** The screen actions of the other copy, as FinishScreenViewModel's ScreenAction types. */
object SavedAudioScreenAction {
    @JvmField val RingtoneSet: ScreenAction = RingtoneSetSucceeded.INSTANCE
    @JvmField val ShowError: ScreenAction = OperationFailed.INSTANCE
    @JvmField val Close: ScreenAction = BackPressed.INSTANCE

    fun UpdateScreenConfig(config: SavedAudioConfig): ScreenAction = app.saved.audio.UpdateScreenConfig(config)
}

/** The list rows shown (saved audios, titles, share options, ad). */
@Suppress("UNCHECKED_CAST")
var FinishScreenViewModel.listItems: List<SavedAudioListItem>
    get() = itemsState.value as List<SavedAudioListItem>
    set(value) {
        itemsState.value = value
    }

val FinishScreenViewModel.setAudioAsRingtone: SetAudioAsDefaultSound get() = setAudioAsDefault

val FinishScreenViewModel.uriFilePathResolver: GetPathFromUri get() = getPathFromUri

/** Renames through RenameAudio; Ok holds the record under its new name, Err the old record. */
val FinishScreenViewModel.setViewAsRingtone: RenameAudio get() = renameAudio

suspend fun SetAudioAsDefaultSound.setAsRingtone(uri: Uri, soundType: SoundType): Boolean = invoke(uri, soundType)

suspend fun RenameAudio.renameRecord(record: Record, newName: String): Result {
    val renamed = invoke(record.fileName, record.uri.toString(), newName)
    return if (renamed) {
        // A file URI follows the new file name; a content URI stays the same.
        val uri = record.uri
        val path = uri.path
        val newUri = if (uri.scheme == "file" && path != null) {
            Uri.fromFile(java.io.File(java.io.File(path).parentFile, newName + "." + record.extension))
        } else {
            uri
        }
        Ok(Record.copy(record, 0L, newUri, newName, 0L, null, 0L, 0, 0x79))
    } else {
        Err(record)
    }
}

fun AudioItemMapper.toRecord(item: AudioItem): Record = AudioItemMapper.toRecord(item)

fun Record.copy(uri: Uri): Record = Record.copy(this, 0L, uri, null, 0L, null, 0L, 0, 0x7D)

fun AudioItem.copy(fileUri: Uri, name: String): AudioItem = AudioItem.copy(this, fileUri, name, null, 0x100)

fun String.removeTrailingSeparator(): String = FilePath.removeTrailingSeparator(this)

val PlayerController.playbackState: PlayerController get() = this

/** A record is loaded in the player and playing or paused. */
fun isPlaybackActive(player: PlayerController): Boolean = player.isActive

fun PlayerController.stopPlayback() = release()

/** launch blocks for the Java callers (SavedAudioResultListener, the Done button). */
class SaveRecordCoroutine(
    private val viewModel: FinishScreenViewModel,
    private val newName: String,
    private val originalName: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveRecordCoroutine(viewModel, newName, originalName)
}

class ResolveUriCoroutine(
    private val viewModel: FinishScreenViewModel,
    private val soundType: SoundType,
    private val uri: Uri,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ResolveUriCoroutine(viewModel, soundType, uri)
}
