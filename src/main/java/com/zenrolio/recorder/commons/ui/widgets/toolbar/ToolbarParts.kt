package com.zenrolio.recorder.commons.ui.widgets.toolbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.audio.editor.music.edit.sound.ringtone.free.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/** Size of the toolbar buttons: container width and height, icon size and icon padding, in px. */
data class ButtonConfig(
    val width: Int,
    val height: Int,
    val iconSize: Int,
    val iconPadding: Int,
)

/** One toolbar button: its container and its icon. */
data class ButtonViews(
    val container: FrameLayout,
    val iconView: ImageView,
)

/** Where the title sits; id is the value of the toolbarTitleGravity attribute. */
enum class TitleGravity(val id: Int) {
    LEFT(0),
    CENTER(1),
}

private val buttonIds = listOf(
    R.id.left_button_container to R.id.left_button,
    R.id.first_right_button_container to R.id.first_right_button,
    R.id.second_right_button_container to R.id.second_right_button,
    R.id.third_right_button_container to R.id.third_right_button,
)

/** Applies a new button size to every toolbar button, then recomputes the title margins. */
class ToolbarLayoutObserver(initial: ButtonConfig, private val toolbar: Toolbar) :
    ObservableProperty<ButtonConfig>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: ButtonConfig, newValue: ButtonConfig) {
        buttonIds.forEach { (containerId, iconId) ->
            toolbar.findViewById<View>(containerId)?.let { container ->
                container.layoutParams = container.layoutParams.apply {
                    width = newValue.width
                    height = newValue.height
                }
            }
            toolbar.findViewById<ImageView>(iconId)?.let { icon ->
                icon.layoutParams = (icon.layoutParams ?: ViewGroup.LayoutParams(0, 0)).apply {
                    width = newValue.iconSize + 2 * newValue.iconPadding
                    height = newValue.iconSize + 2 * newValue.iconPadding
                }
                icon.setPadding(newValue.iconPadding, newValue.iconPadding, newValue.iconPadding, newValue.iconPadding)
            }
        }
        toolbar.updateButtonMargins()
    }
}

/** Moves the title to the new gravity, then recomputes the title margins. */
class ToolbarGravityObserver(initial: TitleGravity, private val toolbar: Toolbar) :
    ObservableProperty<TitleGravity>(initial) {
    override fun afterChange(property: KProperty<*>, oldValue: TitleGravity, newValue: TitleGravity) {
        toolbar.findViewById<TextView>(R.id.title)?.gravity = when (newValue) {
            TitleGravity.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            TitleGravity.CENTER -> Gravity.CENTER
        }
        toolbar.updateButtonMargins()
    }
}
