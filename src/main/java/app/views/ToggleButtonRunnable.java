/*
 * Runs one of two steps of a ToggleButton's icon animation, chosen by index. Index 0 refreshes the
 * icon and animates its view to full opacity and scale over 100 ms, queuing a step-1 runnable as
 * the end action.
 */
package app.views;

import android.view.View;

import com.zenrolio.recorder.commons.ui.widgets.button.ToggleButton;

public final class ToggleButtonRunnable implements Runnable {
    public final int index;
    public final ToggleButton button;

    public ToggleButtonRunnable(ToggleButton toggleButton, int i) {
        this.index = i;
        this.button = toggleButton;
    }

    // Step 0 animates the icon back in; the other step ends the animation.
    @Override
    public final void run() {
        ToggleButton toggleButton = this.button;
        switch (this.index) {
            case 0:
                int[] iArr = ToggleButton.toggledStateSet;
                toggleButton.updateIcon();
                View iconView = toggleButton.getIconView();
                iconView.animate().setDuration(100).alpha(1.0f).scaleX(1.0f).scaleY(1.0f).withEndAction(new ToggleButtonRunnable(toggleButton, 1));
                return;
            default:
                // Cleared before the refresh, so updateIcon sees the button as no longer
                // animating.
                toggleButton.animating = false;
                toggleButton.updateIcon();
                return;
        }
    }
}
