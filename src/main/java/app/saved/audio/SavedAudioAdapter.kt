/*
 * Shows saved audio results in a RecyclerView from a diffed list of SavedAudioListItem values,
 * mapping each item class to one of four integer view types. getItemViewType picks the type,
 * onCreateViewHolder builds a holder for it, and the two onBindViewHolder overloads fill it, with
 * the payload overload rebinding audio rows only in part. Clicks and ad-shown events leave through
 * the constructor callbacks. SavedAudioDiffCallback decides which rows change when ListAdapter
 * gets a new list.
 */
package app.saved.audio

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ads.view.AdContainerView
import app.ads.AdPlacement
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemAction
import app.choose.DimensionUtils
import app.listing.NativeAdViewHolder2 as NativeAdViewHolder
import com.zenrolio.audio.editor.databinding.ItemSavedAudioBinding
import com.zenrolio.audio.editor.databinding.ItemSavedAudioShareBinding
import com.zenrolio.audio.editor.databinding.ItemSavedAudioTitleBinding
import com.zenrolio.audio.editor.ui.saved.item.SavedAudioItemViewHolder
import savedaudio.ui.NativeAdItem
import savedaudio.ui.PopupItem
import savedaudio.ui.SavedAudioDiffCallback
import savedaudio.ui.SavedAudioItem
import savedaudio.ui.SavedAudioItemViewModelFactory
import savedaudio.ui.SavedAudioListItem
import savedaudio.ui.SavedAudioTitleItem
import savedaudio.ui.ShareOptionsViewHolder
import savedaudio.ui.TitleViewHolder

class SavedAudioAdapter(
    private val lifecycle: Lifecycle,
    private val itemViewModelFactory: SavedAudioItemViewModelFactory,
    private val onNativeAdShown: (Boolean) -> Unit,
    private val onPopupActionClickListener: (AudioItemAction) -> Unit,
    private val onSetAsRingtoneClickListener: (AudioItem) -> Unit,
    private val onShareOptionClicked: (ShareOption) -> Unit,
) : ListAdapter<SavedAudioListItem, RecyclerView.ViewHolder>(SavedAudioDiffCallback()) {

    /**
     * The when has no else branch, so it must be exhaustive over SavedAudioListItem; a new
     * subclass needs a type here and a branch in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SavedAudioItem -> SAVED_AUDIO_ITEM
        is SavedAudioTitleItem -> SAVED_AUDIO_TITLE
        is NativeAdItem -> SAVED_AUDIO_AD
        is PopupItem -> SAVED_AUDIO_POPUP_ITEM
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // With no payloads, the base overload forwards to the two-argument onBindViewHolder below
        // for a full bind.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)
        val item = getItem(position)
        if (item !is SavedAudioItem) return
        if (holder !is SavedAudioItemViewHolder) return
        // Only the name payload triggers a rebind, and that rebind covers the whole audio item.
        // Other payloads, non-audio rows and mismatched holders leave the row as it was. A payload
        // list that holds the name twice binds twice.
        for (payload in payloads) {
            if (payload != "PAYLOAD_NAME") continue
            holder.bind(item.audioItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SAVED_AUDIO_ITEM -> {
                val binding = ItemSavedAudioBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                // The position passed is the number of audio rows in the current list when the
                // holder is created, not the row being bound. With three audio rows present it is
                // 3, and a recycled holder keeps the value it was built with.
                newSavedAudioItemViewHolder(
                    context = parent.context,
                    lifecycle = lifecycle,
                    position = currentList.count { it is SavedAudioItem },
                    binding = binding,
                    itemViewModelFactory = itemViewModelFactory,
                    onPopupActionClickListener = onPopupActionClickListener,
                    onSetAsRingtoneClickListener = onSetAsRingtoneClickListener,
                )
            }

            SAVED_AUDIO_TITLE -> {
                val binding = ItemSavedAudioTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                TitleViewHolder(binding)
            }

            // getItemViewType gives this type to NativeAdItem, and it builds a share-options row
            // from the share binding, wired to onShareOptionClicked.
            SAVED_AUDIO_AD -> {
                val binding = ItemSavedAudioShareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                val popupItemShareBinding = binding
                ShareOptionsViewHolder(popupItemShareBinding, onShareOptionClicked)
            }

            // getItemViewType gives this type to PopupItem, and it builds an ad container in code
            // and wraps it in a native ad holder for the result-list placement.
            SAVED_AUDIO_POPUP_ITEM -> {
                val nativeAdContainer = AdContainerView(parent.context).apply {
                    // Only the top margin changes; the other margins keep their current values
                    val topMarginPx = DimensionUtils.toPixels(16, 1)
                    val leftMarginPx = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                    val rightMarginPx = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
                    val bottomMarginPx = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
                    // If the view has no margin params yet, the three kept margins read as 0 and
                    // new wrap-content RecyclerView params are created. Otherwise the existing
                    // params are edited and then reassigned so the change takes effect.
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                        ?: RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    params.leftMargin = leftMarginPx
                    params.topMargin = topMarginPx
                    params.rightMargin = rightMarginPx
                    params.bottomMargin = bottomMarginPx
                    layoutParams = params
                }
                NativeAdViewHolder(nativeAdContainer, AdPlacement.AE_RESULT_LIST_ITEM, onNativeAdShown)
            }

            else -> throw IllegalStateException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // NativeAdItem rows bind nothing, so their share-options holder keeps what it got at
        // creation. Each branch checks the holder type and skips binding when it does not match.
        when (item) {
            is SavedAudioItem -> if (holder is SavedAudioItemViewHolder) {
                holder.bind(item.audioItem)
            }

            is SavedAudioTitleItem -> if (holder is TitleViewHolder) {
                holder.binding.titleSecondary.setText(item.titleRes)
            }
            is NativeAdItem -> {}
            is PopupItem -> if (holder is NativeAdViewHolder) holder.bind(item.nativeAd)
        }
    }

    /**
     * These are view type ids; only their distinctness matters, since they just link
     * getItemViewType to onCreateViewHolder.
     */
    companion object {
        private const val SAVED_AUDIO_ITEM = 0
        private const val SAVED_AUDIO_TITLE = 1
        private const val SAVED_AUDIO_AD = 2
        private const val SAVED_AUDIO_POPUP_ITEM = 3
    }
}

/** The title row's text view (the binding calls it titleView). */
private val ItemSavedAudioTitleBinding.titleSecondary get() = titleView

/** The saved audio row, built with its arguments by name. */
private fun newSavedAudioItemViewHolder(
    context: android.content.Context,
    lifecycle: Lifecycle,
    position: Int,
    binding: ItemSavedAudioBinding,
    itemViewModelFactory: SavedAudioItemViewModelFactory,
    onPopupActionClickListener: (AudioItemAction) -> Unit,
    onSetAsRingtoneClickListener: (AudioItem) -> Unit,
) = SavedAudioItemViewHolder(
    context, lifecycle, position, binding, itemViewModelFactory,
    onPopupActionClickListener, onSetAsRingtoneClickListener,
)
