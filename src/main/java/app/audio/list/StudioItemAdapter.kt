/*
 * Renders a mixed RecyclerView list of audio rows and native ad rows. getItemViewType maps
 * AudioItem to type 0 and NativeAdListItem to type 1, onCreateViewHolder builds the matching
 * holder from the two constructor creators, and both onBindViewHolder overloads route to bindItem.
 * For an audio row, bindItem resets the holder's lifecycle, assembles a fresh AudioItemViewModel,
 * then launches flows in the holder's lifecycleScope that push view-model state into the views and
 * send clicks back to the holder. Ad rows only bind their ad info.
 */
package app.audio.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode

import app.audio.studio.AudioItem
import app.audio.studio.AudioItemDiffCallback
import app.audio.studio.AudioItemFactoryParams
import app.audio.studio.AudioItemMapper
import app.audio.studio.AudioItemViewModel
import app.audio.studio.NativeAdListItem
import app.audio.studio.NativeAdSlot
import app.audio.studio.StudioItem
import extensions.clicks
import app.listing.NativeAdViewHolder2
import mapper.RecordPlaybackStateMapper
import app.timing2.PlayerController
import app.ads.view.AdContainerView
import extensions.resolveColor
import app.audio.TimeComponentsConverter
import app.di.ScopeProvider
import flows.throttleFirst
import app.playback.format.ClockTimeFormatter
import app.playback.format.HourlyDurationFormatter
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.core.view.doOnLayout

/**
 * ListAdapter diffs each submitted list off the main thread with AudioItemDiffCallback; the two
 * constructor objects supply everything the holders need when they are created.
 */
class StudioItemAdapter(
    private val audioItemViewHolderCreator: AudioItemFactoryParams,
    private val nativeAdItemViewHolderCreator: NativeAdSlot,
) : ListAdapter<StudioItem, RecyclerView.ViewHolder>(AudioItemDiffCallback()) {

    /**
     * The numbers 0 and 1 must match the branches in onCreateViewHolder; any other StudioItem
     * subtype throws IllegalStateException through error.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AudioItem -> 0
            is NativeAdListItem -> 1
            else -> error("Unknown item: ${getItem(position)}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val context = parent.context
                val inflater = LayoutInflater.from(context)
                // attachToRoot is false because RecyclerView attaches the row itself; the parent
                // is still passed so the layout params are resolved against it.
                val view = checkNotNull(inflater.inflate(R.layout.item_audio, parent, false))
                val creator = audioItemViewHolderCreator
                // The holder receives the creator's context rather than parent.context, along with
                // the listeners that bindItem later triggers through the holder.
                AudioItemViewHolder(
                    creator.context,
                    view,
                    creator.lifecycleProvider,
                    creator.itemViewModelFactory,
                    creator.onItemClickListener,
                    creator.onItemLongClickListener,
                    creator.onPopupActionClickListener,
                    creator.onAudioPlaybackStateChangedListener,
                )
            }

            1 -> {
                val context = parent.context
                // Ad rows have no XML layout: the container is built in code and painted with the
                // color resolveColor returns for backgroundFloor3.
                val adView = AdContainerView(context)
                adView.setBackgroundColor(resolveColor(context, R.attr.backgroundFloor3))
                NativeAdViewHolder2(
                    adView,
                    nativeAdItemViewHolderCreator.placement,
                    nativeAdItemViewHolderCreator.onNativeAdShown as (Boolean) -> Unit
                )
            }

            else -> error("Unknown view type: $viewType")
        }
    }

    /**
     * A bind without payloads goes straight to bindItem.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        bindItem(item, holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the superclass falls back to the two-argument overload; with any
        // payload the row is still rebound in full, so both paths end in bindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = getItem(position)
            bindItem(item, holder)
        }
    }

    /**
     * An item of any other type binds nothing here, though getItemViewType would already have
     * thrown for it.
     */
    private fun bindItem(
        item: StudioItem,
        holder: RecyclerView.ViewHolder
    ) {
        when (item) {
            is AudioItem -> {
                // The view type chosen in getItemViewType guarantees an AudioItemViewHolder here;
                // this cast also smart-casts the holder for the rest of the branch.
                holder as AudioItemViewHolder
                // Runs before any flow is launched into holder.lifecycleScope below, so every
                // collector starts after the reset.
                holder.resetLifecycle()
                val scope = holder.lifecycleScope

                // Builds the item view model from the injected components
                val switchingProvider =
                    (holder.itemViewModelFactory as ScopeProvider).scope
                val activityComponent = switchingProvider.component
                val activityApplicationComponent = activityComponent
                // A new controller, state mapper, player manager and view model are built on every bind.
                val playerController = PlayerController(
                    activityApplicationComponent.dispatchers.get(),
                    activityApplicationComponent.nativePlayer.get()
                )
                val playbackStateMapper = RecordPlaybackStateMapper()
                // Reads the same component as activityComponent above.
                val applicationComponent = switchingProvider.component
                val logger = applicationComponent.logger.get()
                val audioListPlayerManager = AudioListPlayerManager(playerController)
                val clockTimeFormatter = ClockTimeFormatter()
                val durationFormatter = HourlyDurationFormatter(TimeComponentsConverter())
                val audioItemMapper = AudioItemMapper(clockTimeFormatter, durationFormatter)
                // The view model is handed the holder's lifecycleScope as its scope, tying it to
                // this holder rather than to the adapter.
                val viewModel = AudioItemViewModel(
                    scope,
                    item,
                    playerController,
                    playbackStateMapper,
                    logger,
                    audioListPlayerManager,
                    audioItemMapper
                )

                val isSelectionActive = item.selectionMode is SelectionMode.Active
                // A height of 0 means not yet measured, so each holder measures its collapsed and
                // expanded heights once and keeps them across later binds, even when a recycled
                // holder shows a different item.
                if (holder.collapsedHeight == 0) {
                    holder.collapsedHeight = holder.measureHeight(false)
                }
                if (holder.expandedHeight == 0) {
                    holder.expandedHeight = holder.measureHeight(true)
                }

                // These four collectors run only while the holder's lifecycle is at least STARTED;
                // flowWithLifecycle cancels collection below that state and restarts it when the
                // lifecycle returns.
                viewModel.progress
                    .onEach { holder.renderProgress(it) }
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(holder.lifecycleScope)
                viewModel.expandStates
                    .onEach { holder.renderExpandedState(viewModel, it) }
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(holder.lifecycleScope)
                viewModel.isPlaying
                    .onEach { holder.binding.playButton.setToggled(it) }
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(holder.lifecycleScope)
                viewModel.audioItemChanges
                    .onEach { holder.onAudioPlaybackStateChangedListener.call(it) }
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.STARTED)
                    .launchIn(holder.lifecycleScope)

                // These three flows have no onEach and are collected only for their upstream
                // effects, and only while the lifecycle is at least RESUMED.
                viewModel.playingRecordFlow
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.RESUMED)
                    .launchIn(holder.lifecycleScope)
                viewModel.playerStateFlow
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.RESUMED)
                    .launchIn(holder.lifecycleScope)
                viewModel.playbackProgressFlow
                    .flowWithLifecycle(holder.lifecycle, Lifecycle.State.RESUMED)
                    .launchIn(holder.lifecycleScope)

                // Outside selection mode the first click in each 500 ms window passes and later
                // ones inside it are dropped; with selection active the window is 0, so each tap
                // reaches onItemClick. The choice is fixed at bind time.
                holder.binding.root.clicks()
                    .throttleFirst(if (isSelectionActive) 0L else 500L)
                    .onEach { holder.onItemClick(item, viewModel) }
                    .launchIn(holder.lifecycleScope)
                // The long-click listener is set directly, so each bind replaces the previous one,
                // and onItemLongClick's result tells the view whether the event was consumed.
                holder.binding.root.setOnLongClickListener { holder.onItemLongClick(item) }
                holder.binding.popupMenuButton.clicks()
                    .onEach { holder.showMenu() }
                    .launchIn(holder.lifecycleScope)
                holder.menuClicks
                    .onEach { holder.onMenuItemClick(item, it) }
                    .launchIn(holder.lifecycleScope)
                // A play click passes only if isPlaybackToggleEnabled is true at the moment of the
                // click.
                holder.binding.playButton.clicks()
                    .filter { holder.isPlaybackToggleEnabled() }
                    .onEach { holder.togglePlayback(viewModel) }
                    .launchIn(holder.lifecycleScope)
                // Seek positions from the progress view are forwarded to the view model as an Int.
                holder.binding.progressView.seekCallback = { position: Any? -> viewModel.seekTo(position as Int) }

                val binding = holder.binding
                binding.name.text = item.displayName()
                binding.lastModifiedDate.text = item.formattedLastModified
                val durationText = binding.duration
                durationText.text = item.formattedDuration
                // The checkbox state follows the item's selection mode, independently of whether
                // the checkbox is visible.
                binding.checkbox.isChecked = item.selectionMode.isSelected()
                val progressControls = binding.progressView
                progressControls.duration = item.duration
                // The seek bar max equals the item duration, so seek bar progress is measured in
                // the same units as duration.
                progressControls.seekBar.max = progressControls.duration
                val progressProvider = { item.playbackState.progress }
                // While the user drags the seek bar, its progress is left alone; otherwise it is
                // set on a later frame, reading item.playbackState.progress when the posted
                // runnable runs.
                if (!progressControls.isTracking) {
                    progressControls.post { progressControls.seekBar.progress = progressProvider() }
                }
                // The bar and the duration text swap: active playback shows the bar and fades the
                // duration to alpha 0 while it keeps its space; otherwise the duration shows at
                // alpha 1 and the bar is GONE.
                progressControls.visibility =
                    if (item.playbackState.isActive()) View.VISIBLE else View.GONE
                durationText.alpha = if (!item.playbackState.isActive()) 1.0f else 0.0f

                val selectionBinding = holder.binding
                // In selection mode the checkbox appears, and the menu and play buttons become
                // INVISIBLE, which keeps their space so the row does not reflow; play also stops
                // being clickable.
                selectionBinding.checkbox.visibility =
                    if (isSelectionActive) View.VISIBLE else View.GONE
                selectionBinding.popupMenuButton.visibility =
                    if (isSelectionActive) View.INVISIBLE else View.VISIBLE
                val playButton = selectionBinding.playButton
                playButton.visibility = if (isSelectionActive) View.INVISIBLE else View.VISIBLE
                playButton.isClickable = !isSelectionActive
                // doOnLayout runs at once if the view is already laid out, and otherwise after the
                // next layout pass, so the expanded height is applied against the heights measured
                // above.
                holder.itemView.doOnLayout { holder.applyExpandedHeight() }
            }

            is NativeAdListItem -> {
                (holder as NativeAdViewHolder2).bind(item.adInfo)
            }
        }
    }
}
