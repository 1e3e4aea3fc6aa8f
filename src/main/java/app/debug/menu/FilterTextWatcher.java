/*
 * Text watcher that re-filters the event history on every text change, combining the typed text
 * with the current states of three checkboxes; only onTextChanged acts.
 */
package app.debug.menu;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import com.zenrolio.foundation.android.debug.EventsHistoryFragment;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTextWatcher implements TextWatcher {
    public final EventsHistoryFragment fragment;
    public final CheckBox firstBox;
    public final CheckBox secondBox;
    public final CheckBox thirdBox;

    public FilterTextWatcher(EventsHistoryFragment fragment, CheckBox firstBox, CheckBox secondBox, CheckBox thirdBox) {
        this.fragment = fragment;
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Box states are read at each change rather than cached, so the latest toggles always
        // reach the filter.
        boolean isChecked = this.firstBox.isChecked();
        boolean isChecked2 = this.secondBox.isChecked();
        boolean isChecked3 = this.thirdBox.isChecked();
        // A null sequence leaves the filter null. Otherwise the text is lowercased with
        // Locale.ROOT so the result does not depend on the device language; for example "AdLoad"
        // becomes "adload".
        String str = null;
        String text;
        if (charSequence != null && (text = charSequence.toString()) != null) {
            String lowerCase = text.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            str = lowerCase;
        }
        this.fragment.refreshEvents(str, isChecked, isChecked2, isChecked3);
    }
}
