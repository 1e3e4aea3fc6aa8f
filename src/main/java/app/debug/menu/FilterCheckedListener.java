/*
 * Checkbox listener that re-runs the event history filter whenever one filter box changes. It
 * passes no search text, plus three flags built from the changed box's new state and the states of
 * the two other boxes it holds. The mode picks which flag slot the changed box fills.
 */
package app.debug.menu;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zenrolio.foundation.android.debug.EventsHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;
    public final EventsHistoryFragment fragment;

    /**
     * The three-argument form always uses mode 2, which goes to the branch that unchecks both
     * other boxes first.
     */
    public FilterCheckedListener(CheckBox secondBox, CheckBox thirdBox, EventsHistoryFragment fragment) {
        this.mode = 2;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // mode selects which filter flag the changed box stands for; mode 2 also clears the other boxes
        switch (this.mode) {
            // Mode 0: the changed box fills the first flag, followed by secondBox and thirdBox.
            case 0:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.refreshEvents((String) null, checked, this.secondBox.isChecked(), this.thirdBox.isChecked());
                return;
            // Mode 1: the changed box fills the last flag, after secondBox and thirdBox.
            case 1:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.fragment.refreshEvents((String) null, this.secondBox.isChecked(), this.thirdBox.isChecked(), checked);
                return;
            // Any other mode: both boxes are unchecked first, so the call becomes
            // refreshEvents(null, false, checked, false) and the changed box fills the middle
            // flag.
            default:
                Intrinsics.checkNotNullParameter(compoundButton, "<unused var>");
                this.secondBox.setChecked(false);
                this.thirdBox.setChecked(false);
                this.fragment.refreshEvents((String) null, this.secondBox.isChecked(), checked, this.thirdBox.isChecked());
                return;
        }
    }

    public FilterCheckedListener(EventsHistoryFragment fragment, CheckBox secondBox, CheckBox thirdBox, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
    }
}
