package app.dialog;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

/**
 * Collects the settings of an interaction dialog and builds its config. By default the dialog is
 * cancelable and closes on a touch outside; dividers and the close icon keep the dialog's own
 * defaults.
 */
public final class InteractionDialogConfigBuilder {
    public final CharSequence title;
    public CharSequence message;
    public InteractionDialogImage image;
    public InteractionDialogButton positiveButton;
    public InteractionDialogButton negativeButton;
    public DisplayMode displayMode = DisplayMode.DIALOG;
    public int style;
    /** Whether the dialog follows the dark theme; the config has no field for it. */
    public Boolean darkTheme;
    public boolean cancelable = true;
    public boolean closeOnTouchOutside = true;

    public InteractionDialogConfigBuilder(CharSequence title) {
        this.title = title;
    }

    public final InteractionDialogConfig build() {
        return new InteractionDialogConfig(title, message, image, positiveButton, negativeButton, cancelable, closeOnTouchOutside,
                null, null, null, false, style, displayMode, null, null, false, null);
    }
}
