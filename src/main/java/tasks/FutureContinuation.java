package tasks;

import app.debug.menu.TextItem;

import androidx.preference.Preference;

import com.zenrolio.foundation.android.debug.DebugMenuFragment;

// Shared callback implementation; kind selects which callback the fields belong to. The other
// callbacks R8 merged into this class (Crashlytics, remote config, datatransport, the
// concurrent-futures resolver) belong to those libraries.
public final class FutureContinuation implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FutureContinuation(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The debug menu's text item was clicked: first is the item, second the fragment and third
     * the item's preference.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Preference current = (Preference) this.third;
        return DebugMenuFragment.onTextPreferenceClicked((TextItem) this.first, (DebugMenuFragment) this.second, current, preference);
    }
}
