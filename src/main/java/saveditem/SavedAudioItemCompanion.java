package saveditem;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * SavedAudioItemViewHolder's companion object; it holds nothing.
 */
public final class SavedAudioItemCompanion {
    public SavedAudioItemCompanion(DefaultConstructorMarker marker) {
    }
}
