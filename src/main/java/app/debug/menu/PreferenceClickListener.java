/*
 * Callback run with the host activity when a menu Preference is clicked.
 */
package app.debug.menu;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

public interface PreferenceClickListener {
    void onPreferenceClicked(FragmentActivity activity, Preference preference);
}
