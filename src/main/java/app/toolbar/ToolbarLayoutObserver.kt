/*
 * A property delegate that restyles every toolbar button after each assignment. It sets the
 * container's width and height, a square icon and equal padding, then updates the toolbar once.
 */
package app.toolbar

import androidx.core.view.updateLayoutParams
import app.ui.compat.setSize
import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ToolbarLayoutObserver(
        initialValue: ButtonConfig,
        private val toolbar: Toolbar
) : ObservableProperty<ButtonConfig>(initialValue) {

    /**
     * Runs only after an assignment, so the initial config is not applied at construction.
     */
    override fun afterChange(property: KProperty<*>, oldValue: ButtonConfig, newValue: ButtonConfig) {
        for (button in toolbar.buttons) {
            button.containerView.updateLayoutParams {
                width = newValue.width
                height = newValue.height
            }

            val iconView = button.iconView
            // The icon width and height both follow the config.
            iconView.setSize(newValue.iconSize, newValue.iconSize)
            val padding = newValue.iconPadding
            iconView.setPadding(padding, padding, padding, padding)
        }

        // The toolbar is refreshed once, after all buttons are changed, not once per button.
        toolbar.update()
    }
}
