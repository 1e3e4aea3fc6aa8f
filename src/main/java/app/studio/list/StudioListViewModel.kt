package app.studio.list

import app.audio.studio.AudioItem
import kotlinx.coroutines.flow.MutableStateFlow

/** A studio list whose selected item ActionCallback kinds 6 and 9 set. */
interface StudioListViewModel {
    val selectedItem: MutableStateFlow<AudioItem?>
}
