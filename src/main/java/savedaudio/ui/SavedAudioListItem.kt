package savedaudio.ui

import app.audio.studio.AudioItem
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import java.util.UUID

/**
 * A row of the finish screen list: a saved audio, a section title, the share options or a native ad.
 */
sealed interface SavedAudioListItem {
    val id: UUID
}

/** One saved audio. */
data class SavedAudioItem(override val id: UUID, @JvmField val audioItem: AudioItem) : SavedAudioListItem

/** A section title (string resource). */
data class SavedAudioTitleItem(override val id: UUID, @JvmField val titleRes: Int) : SavedAudioListItem

/** The row of share options (apps to share the saved audio with). */
data class NativeAdItem(override val id: UUID) : SavedAudioListItem

/** A row showing a native ad. */
sealed class PopupItem : SavedAudioListItem {
    abstract val nativeAd: NativeAdInfo
}

data class SavedAudioAdItem(override val id: UUID, override val nativeAd: NativeAdInfo) : PopupItem()
