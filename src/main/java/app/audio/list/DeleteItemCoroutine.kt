/*
 * Logs the item-menu delete click and the dialog display, then asks confirmDelete about this
 * single item's URI.
 */
package app.audio.list

import app.audio.studio.AudioItem

suspend fun deleteItem(viewModel: AudioListViewModel, item: AudioItem) {
    viewModel.logger.logEvent("MyStudioListItemMenuDeleteClick")
    viewModel.logger.logEvent("DeleteDialogShow")
    viewModel.confirmDelete(listOf(item.fileUri))
}
