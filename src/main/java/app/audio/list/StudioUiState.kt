package app.audio.list

import app.audio.studio.StudioItem

/**
 * What the My studio list shows: loading, no saved audio, no search match, no storage, or the items.
 */
sealed class AudioListState

object LoadingState : AudioListState()

object EmptyListState : AudioListState()

object NothingFoundState : AudioListState()

/** The storage holding the saved audio is not mounted. */
object SavedAudioViewModel : AudioListState()

/** The items to show; scrollToTop after a new audio was saved. */
data class StudioUiState(
    @JvmField val items: List<StudioItem>,
    @JvmField val scrollToTop: Boolean = false,
) : AudioListState()
