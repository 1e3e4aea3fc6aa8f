/*
 * Toggles one audio item in the view model's shared selection store. An unselected item is
 * appended unless the limit is reached, and a selected one is removed. The view model then
 * renumbers the list items this affects. Call run once per toggle.
 */
package app.choose

import app.audio.studio.AudioItem
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioSelectionModel

class AddAudioSelectionCoroutine(
    private val viewModel: ChooseAudioViewModel,
    private val audioItem: AudioItem,
) {

    private var isNewSelection = false
    private var position = 0

    suspend fun run() {
        val audio = audioItem.fileUri
        // indexOf below zero means the uri is not in the selection yet.
        isNewSelection = viewModel.selectionManager.indexOf(audio) < 0
        val maxSelectionCount = viewModel.screenConfig.selectionCount

        position = if (isNewSelection) {
            // A negative maximum means no limit. With a maximum of 3 and 3 already selected, only
            // the settings command is sent.
            if (maxSelectionCount < 0 || viewModel.selectionManager.selectedUris.size < maxSelectionCount) {
                val selectedUris = viewModel.selectionManager.selectedUris
                val isAdded = selectedUris.add(ChooseAudioSelectionModel.ChooseAudio(audio))
                if (isAdded) {
                    viewModel.selectionManager.notifyChanged()
                }
                if (isAdded) selectedUris.size - 1 else -1
            } else {
                viewModel.send(ChooseAudioCommand.ShowSettings)
                return
            }
        } else {
            // The Int from remove becomes the position to renumber from; a negative value skips
            // the updates below.
            viewModel.selectionManager.remove(ChooseAudioSelectionModel.ChooseAudio(audio))
        }
        if (position >= 0) {
            viewModel.updateItemSelection(audioItem.fileUri, position, isNewSelection)
            // Items after a removed one shift down, so their numbers are refreshed
            if (!isNewSelection && position < viewModel.selectionManager.selectedUris.size) {
                viewModel.reselectItemsFrom(position)
            }
        }
    }
}
