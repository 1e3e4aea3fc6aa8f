/*
 * Adapts a list of StudioItem values to RecyclerView rows of two kinds: audio entries inflated
 * from item_choose_audio, and native ad slots inside an AdContainerView. Items are diffed with
 * AudioItemDiffCallback, so a submitted list updates only the rows that changed. The view type
 * from getItemViewType decides which holder onCreateViewHolder builds, and both bind methods cast
 * the holder to match the item at that position. A selection-mode change can arrive as a payload,
 * which rebinds only the checked state instead of the whole row.
 */
package app.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemDiffCallback;
import app.audio.studio.NativeAdListItem;
import app.audio.studio.StudioItem;
import com.google.android.material.color.MaterialColors;
import app.listing.NativeAdViewHolder2;

import app.ads.AdPlacement;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.ItemChooseAudioBinding;

import kotlin.Unit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import app.ads.view.AdContainerView;

import viewholder.AudioItemViewHolder;

public final class ChooseAudioCallbacks
extends ListAdapter {
    /**
     * Handed to each NativeAdViewHolder2 built in onCreateViewHolder.
     */
    public final Function1 onNativeAdShown;
    /**
     * Handed to each AudioItemViewHolder. The row click listener invokes the holder's copy of it
     * with the clicked item.
     */
    public final Function1 onItemClick;

    static {
        new ChooseAudioCompanion(null);
    }

    public ChooseAudioCallbacks(Function1 function1, Function1 function12) {
        super(new AudioItemDiffCallback());
        Intrinsics.checkNotNullParameter(function1, "onNativeAdShown");
        Intrinsics.checkNotNullParameter(function12, "onItemClickListener");
        this.onNativeAdShown = function1;
        this.onItemClick = function12;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for AudioItem and 1 for NativeAdListItem, and these values must stay in step
        // with onCreateViewHolder. Any other StudioItem subtype throws
        // NoWhenBranchMatchedException.
        StudioItem studioItem = (StudioItem) getItem(position);
        int viewType;
        if (studioItem instanceof AudioItem) {
            viewType = 0;
        } else {
            if (!(studioItem instanceof NativeAdListItem)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        StudioItem studioItem = (StudioItem) getItem(position);
        if (studioItem instanceof AudioItem) {
            // This cast holds because view type 0 builds an AudioItemViewHolder for every
            // AudioItem position.
            AudioItemViewHolder audioHolder = (AudioItemViewHolder) holder;
            AudioItem audioItem = (AudioItem) studioItem;
            Intrinsics.checkNotNullParameter(audioItem, "item");
            audioHolder.bindChecked(audioItem.selectionMode);
            ItemChooseAudioBinding binding = audioHolder.binding;
            // Set on every bind, replacing the listener left from the row's previous item, so a
            // click reports the item now shown.
            binding.rootView.setOnClickListener(v -> audioHolder.onItemClick.invoke(audioItem));
            binding.name.setText(audioItem.name);
            binding.date.setText(audioItem.formattedLastModified);
            binding.duration.setText(audioItem.formattedDuration);
        } else {
            if (!(studioItem instanceof NativeAdListItem)) {
                throw new NoWhenBranchMatchedException();
            }
            ((NativeAdViewHolder2) holder).bind(((NativeAdListItem) studioItem).adInfo);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LayoutInflater inflater = LayoutInflater.from(context);
            Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = inflater.inflate(R.layout.item_choose_audio, parent, false);
            if (view == null) {
                throw new IllegalStateException("Required value was null.");
            }
            ItemChooseAudioBinding binding = ItemChooseAudioBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            return new AudioItemViewHolder(binding, this.onItemClick);
        }
        if (viewType == 1) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AdContainerView adView = new AdContainerView(context);
            Context parentContext = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(parentContext, "getContext(...)");
            // The background colour comes from the theme attribute backgroundFloor3, or 0
            // (transparent) when the theme cannot resolve it.
            adView.setBackgroundColor(MaterialColors.getColor(parentContext, R.attr.backgroundFloor3, 0));
            AdPlacement placement = AdPlacement.AE_FUNCTIONS_LIST_ITEM;
            return new NativeAdViewHolder2(adView, placement, this.onNativeAdShown);
        }
        // Reached for any view type other than 0 or 1; for example, 2 gives "Unknown view type:
        // 2".
        String message = ("Unknown view type: " + viewType).toString();
        throw new IllegalStateException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        StudioItem studioItem = (StudioItem) getItem(position);
        // The partial path needs a non-empty payload list plus an audio holder and an audio item;
        // anything else runs the full bind.
        if (!payloads.isEmpty() && holder instanceof AudioItemViewHolder && studioItem instanceof AudioItem) {
            AudioItemViewHolder audioHolder = (AudioItemViewHolder) holder;
            AudioItem audioItem = (AudioItem) studioItem;
            Iterator iterator = payloads.iterator();
            while (iterator.hasNext()) {
                // Only PAYLOAD_SELECTION_MODE payloads act here. A non-empty list holding only
                // other payloads rebinds nothing.
                if (Intrinsics.areEqual(iterator.next(), "PAYLOAD_SELECTION_MODE")) {
                    audioHolder.bindChecked(audioItem.selectionMode);
                }
            }
        } else {
            this.onBindViewHolder(holder, position);
        }
    }
}
