package app.audio.list

import android.view.MenuItem
import android.view.View
import androidx.core.view.updateLayoutParams
import app.audio.studio.AudioItem
import app.audio.studio.AudioItemViewModel
import app.audio.studio.DeleteAction
import app.audio.studio.DetailsAction
import app.audio.studio.ExpandState
import app.audio.studio.RenameAction
import app.audio.studio.SetAsAction
import app.audio.studio.ShareAction
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode
import editor.toolbar.ToolbarMenuHider
import kotlinx.coroutines.flow.Flow

/*
 * What StudioItemAdapter.bindItem does with a studio row (AudioItemViewHolder): clicks go to the
 * row callbacks the fragment gave (AudioItemFactoryParams), playback to the row's view model, and
 * the row's height follows the view model's ExpandState.
 */

/** The holder's callbacks are untyped Kotlin functions (Function1 from Java). */
@Suppress("UNCHECKED_CAST")
internal fun Function1<*, *>.call(argument: Any?) {
    (this as Function1<Any?, Any?>).invoke(argument)
}

/** A tap on the row: selects/deselects it while selecting, else plays or pauses it. */
fun AudioItemViewHolder.onItemClick(item: AudioItem, viewModel: AudioItemViewModel) {
    if (item.selectionMode is SelectionMode.Active) {
        onItemClickListener.call(item)
    } else {
        togglePlayback(viewModel)
    }
}

/** A long press starts selection with the row; consumed, so no click follows on release. */
fun AudioItemViewHolder.onItemLongClick(item: AudioItem): Boolean {
    onItemLongClickListener.call(item)
    return true
}

/** Play button: the row's record pauses/resumes in place; another record is started by the list. */
fun AudioItemViewHolder.togglePlayback(viewModel: AudioItemViewModel) {
    if (!viewModel.togglePlayback()) {
        onItemClickListener.call(viewModel.currentItem)
    }
}

/** Play taps are dropped while the row is still expanding or collapsing. */
fun AudioItemViewHolder.isPlaybackToggleEnabled(): Boolean = springAnimation?.isRunning != true

/** The row's popup menu (set as, share, rename, details, delete). */
@Suppress("UNCHECKED_CAST")
private val AudioItemViewHolder.menuHider: ToolbarMenuHider
    get() = (bindingLazy as Lazy<ToolbarMenuHider>).value

fun AudioItemViewHolder.showMenu() {
    ToolbarMenuHider.showPopup(menuHider)
}

/** The items picked in the row's popup menu. */
@Suppress("UNCHECKED_CAST")
val AudioItemViewHolder.menuClicks: Flow<MenuItem>
    get() = menuHider.stateFlow as Flow<MenuItem>

/** A popup menu pick becomes the row action for [item], handed to the fragment. */
fun AudioItemViewHolder.onMenuItemClick(item: AudioItem, menuItem: MenuItem) {
    val action = when (menuItem.itemId) {
        R.id.set_as -> SetAsAction(item)
        R.id.share -> ShareAction(item)
        R.id.rename -> RenameAction(item)
        R.id.details -> DetailsAction(item)
        R.id.delete -> DeleteAction(item)
        else -> return
    }
    onPopupActionClickListener.call(action)
}

/** Playback progress moves the seek bar, except while the user drags it. */
fun AudioItemViewHolder.renderProgress(progress: Int) {
    val progressControls = binding.progressView
    if (!progressControls.isTracking) {
        progressControls.post { progressControls.seekBar.progress = progress.coerceAtLeast(0) }
    }
}

/**
 * ANIMATE_EXPAND / ANIMATE_COLLAPSE run a spring on the row height (the progress controls stay
 * shown meanwhile) and report the end to the view model (a cancelled spring is reported forced);
 * settled states show or hide the progress controls at once, the duration text taking their place.
 */
fun AudioItemViewHolder.renderExpandedState(viewModel: AudioItemViewModel, state: ExpandState) {
    springAnimation?.cancel()
    when (state) {
        ExpandState.ANIMATE_EXPAND, ExpandState.ANIMATE_COLLAPSE -> {
            val expand = state == ExpandState.ANIMATE_EXPAND
            binding.progressView.visibility = View.VISIBLE
            val animation = createSpringAnimation()
            animation.addEndListener { _, canceled, _, _ ->
                viewModel.setExpandState(
                    if (expand) ExpandState.EXPANDED else ExpandState.ANIMATE_COLLAPSE,
                    canceled
                )
            }
            animation.animateToFinalPosition((if (expand) expandedHeight else collapsedHeight).toFloat())
            springAnimation = animation
        }

        else -> {
            val show = state == ExpandState.EXPANDED
            binding.progressView.visibility = if (show) View.VISIBLE else View.GONE
            binding.progressView.alpha = if (show) 1.0f else 0.0f
            binding.duration.alpha = if (show) 0.0f else 1.0f
        }
    }
}

/** A recycled row takes the measured height of its state: expanded while the controls show. */
fun AudioItemViewHolder.applyExpandedHeight() {
    val expanded = binding.progressView.visibility == View.VISIBLE
    itemView.updateLayoutParams { height = if (expanded) expandedHeight else collapsedHeight }
}
