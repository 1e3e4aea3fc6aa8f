package saveditem

import android.content.Context
import android.view.MenuItem
import app.audio.studio.AudioItem
import app.audio.studio.RenameAction
import app.audio.studio.SetAsAction
import app.audio.studio.ShareAction
import com.audio.editor.music.edit.sound.ringtone.free.R
import com.zenrolio.audio.editor.ui.saved.item.SavedAudioItemViewHolder
import editor.toolbar.ToolbarMenuHider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import savedaudio.ui.AudioItemViewModel

/*
 * What SavedAudioItemViewHolder.bind collects for a saved audio row of the finish screen: the
 * row's playing state, its menu icon and popup menu, its play button and its "set as ringtone"
 * item. The holder's listeners are untyped Kotlin functions (Function1 from Java).
 */

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>.call(argument: Any?) {
    (this as Function1<Any?, Any?>).invoke(argument)
}

@Suppress("UNCHECKED_CAST")
private val SavedAudioItemViewHolder.menuHider: ToolbarMenuHider
    get() = (itemViewModel as Lazy<ToolbarMenuHider>).value

/**
 * The row's popup menu (the studio row's menu), built once per holder. The finish screen's view
 * model answers set as, share and rename only, so details and delete are hidden. [position] (how
 * many saved audios the list held when the holder was made) changes nothing here.
 */
class MenuHiderProvider(
    private val position: Int,
    private val context: Context,
    private val holder: SavedAudioItemViewHolder,
) : () -> ToolbarMenuHider {
    override fun invoke(): ToolbarMenuHider = ToolbarMenuHider(
        context, holder.binding.menuIcon, R.menu.menu_audio_item, listOf(R.id.details, R.id.delete)
    )
}

/** The view model's playing flag shows on the play button (unless it is animating a tap). */
class ItemStateCollector(
    private val holder: SavedAudioItemViewHolder,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(playing: Any?) {
        val button = holder.binding.playButton
        if (!button.animating) button.setToggled(playing == true)
    }
}

/** A tap on the menu icon opens the row's popup menu. */
class MenuIconCollector(
    private val holder: SavedAudioItemViewHolder,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(click: Any?) {
        ToolbarMenuHider.showPopup(holder.menuHider)
    }
}

/** A popup menu pick becomes the row action for [audioItem], handed to the screen. */
class MenuStateCollector(
    private val holder: SavedAudioItemViewHolder,
    private val audioItem: AudioItem,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(menuItem: Any?) {
        val action = when ((menuItem as MenuItem).itemId) {
            R.id.set_as -> SetAsAction(audioItem)
            R.id.share -> ShareAction(audioItem)
            R.id.rename -> RenameAction(audioItem)
            else -> return
        }
        holder.popupActionListener.call(action)
    }
}

/**
 * Play button taps: the button flips at once (with its animation) and the new state is passed on,
 * true = play.
 */
class PlayButtonStateFlow(
    private val clicks: Flow<*>,
    private val holder: SavedAudioItemViewHolder,
) : Flow<Boolean> by clicks.map({
    val button = holder.binding.playButton
    button.toggleWithAnimation()
    button.toggled
})

/**
 * Plays or pauses the row's record on the shared player. Guessed: a record other than the loaded
 * one is started after releasing the player (as My studio's list starts a row).
 */
class PlayButtonCollector(
    private val viewModel: AudioItemViewModel,
    completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(play: Boolean) {
        val player = viewModel.player
        val loaded = player.record == viewModel.record
        if (!play) {
            if (loaded) player.pause()
            return
        }
        if (!loaded) player.release()
        player.play(viewModel.record)
    }
}

/** A tap on the row's "set as ringtone" item asks the screen to set [audioItem]. */
class RingtoneCollector(
    private val holder: SavedAudioItemViewHolder,
    private val audioItem: AudioItem,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(click: Any?) {
        holder.setAsRingtoneListener.call(audioItem)
    }
}
