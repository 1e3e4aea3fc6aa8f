package savedaudio.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same when they carry the same id; a renamed audio is rebound with the
 * "PAYLOAD_NAME" payload only.
 */
class SavedAudioDiffCallback : DiffUtil.ItemCallback<SavedAudioListItem>() {
    override fun areItemsTheSame(oldItem: SavedAudioListItem, newItem: SavedAudioListItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SavedAudioListItem, newItem: SavedAudioListItem): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: SavedAudioListItem, newItem: SavedAudioListItem): Any? =
        if (oldItem is SavedAudioItem && newItem is SavedAudioItem && oldItem.audioItem.name != newItem.audioItem.name) {
            "PAYLOAD_NAME"
        } else {
            null
        }
}
