/*
 * DiffUtil callback that relates old and new studio list entries of two kinds, audio items and
 * native ad items; any mixed pair counts as different. Identity is the file uri for audio and
 * adInfo for ads. Contents compare the two UI states plus the record identity fields. A change of
 * selection mode yields a SelectionState payload, so the row can update in part instead of being
 * fully rebound.
 */
package app.audio.studio;

import androidx.recyclerview.widget.DiffUtil;

import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;

import kotlin.jvm.internal.Intrinsics;

public final class AudioItemDiffCallback extends DiffUtil.ItemCallback<StudioItem> {
    @Override
    public final boolean areContentsTheSame(final StudioItem oldObject, final StudioItem newObject) {
        final StudioItem oldItem = (StudioItem) oldObject;
        final StudioItem newItem = (StudioItem) newObject;
        final boolean bothAudio = oldItem instanceof AudioItem && newItem instanceof AudioItem;
        boolean result;
        if (bothAudio) {
            final AudioItem audioItem = (AudioItem) oldItem;
            if (Intrinsics.areEqual(audioItem.selectionMode, ((AudioItem) newItem).selectionMode) && Intrinsics.areEqual(audioItem.playbackState, ((AudioItem) newItem).playbackState) && audioItem.isSameRecord((AudioItem) newItem)) {
                result = true;
            }
            else {
                result = false;
            }
        }
        else {
            result = (oldItem instanceof NativeAdListItem && newItem instanceof NativeAdListItem && oldItem.equals(newItem));
        }
        return result;
    }

    @Override
    public final boolean areItemsTheSame(final StudioItem oldObject, final StudioItem newObject) {
        final StudioItem oldItem = (StudioItem) oldObject;
        final StudioItem newItem = (StudioItem) newObject;
        final boolean bothAudio = oldItem instanceof AudioItem && newItem instanceof AudioItem;
        final boolean matches = true;
        boolean result;
        if (bothAudio) {
            result = (Intrinsics.areEqual(((AudioItem) oldItem).fileUri, ((AudioItem) newItem).fileUri) && matches);
        }
        else {
            final boolean isAd = oldItem instanceof NativeAdListItem;
            result = (isAd & isAd && newItem instanceof NativeAdListItem && Intrinsics.areEqual(((NativeAdListItem) oldItem).adInfo, ((NativeAdListItem) newItem).adInfo));
        }
        return result;
    }

    @Override
    public final Object getChangePayload(final StudioItem oldObject, final StudioItem newObject) {
        final StudioItem oldItem = (StudioItem) oldObject;
        final StudioItem newItem = (StudioItem) newObject;
        Object payload = null;
        if (oldItem instanceof AudioItem && newItem instanceof AudioItem) {
            final AudioItem audioItem = (AudioItem) oldItem;
            if (!Intrinsics.areEqual(audioItem.selectionMode, ((AudioItem) newItem).selectionMode)) {
                final SelectionMode selectionMode = ((AudioItem) newItem).selectionMode;
                payload = new SelectionState(selectionMode instanceof SelectionMode.Active, selectionMode.isSelected());
            }
        }
        return payload;
    }
}
