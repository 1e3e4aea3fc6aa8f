/*
 * Runs the action of one built-in debug menu entry, picked by an int kind that is fixed when the
 * object is built. Switch entries come in through onValueChanged, which hands the DebugMenu
 * singleton and one entry of DebugMenu.properties to the setting of that kind. Clickable entries
 * come in through onPreferenceClicked, which opens the locale picker, raises the launch count or
 * opens the events history. A kind that a method does not list does nothing there.
 */
package actions;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.debug.menu.DebugMenu;
import app.debug.menu.LocaleSelectionListener;
import app.debug.menu.PreferenceClickListener;
import app.debug.menu.ValueChangeListener;
import app.launch.LaunchTracker;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.zenrolio.foundation.android.debug.EventsHistoryFragment;

/**
 * The debug menu's built-in entries, one kind each. A switch writes its new value through its
 * DebugMenu setting, which stores it under the switch's key and updates the flag in memory.
 */
public final class ActionLambda implements ValueChangeListener, PreferenceClickListener {
    /**
     * Kinds 17 and 19 to 27 are switches, and kinds 15, 16 and 18 are clickable entries. Each
     * instance serves one entry.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void onValueChanged(FragmentActivity activity, Object value) {
        DebugMenu menu = DebugMenu.INSTANCE;
        // Each case pairs a setting with a fixed property index, so kind 17 uses properties[2] and
        // kind 25 uses properties[11]. The value is cast to Boolean, which throws a
        // ClassCastException if a switch reports any other type.
        switch (this.kind) {
            case 17: DebugMenu.eventsToastSetting.setValue(menu, DebugMenu.properties[2], (Boolean) value); break;
            case 26: DebugMenu.startupToastSetting.setValue(menu, DebugMenu.properties[3], (Boolean) value); break;
            case 27: DebugMenu.startupAdsSetting.setValue(menu, DebugMenu.properties[4], (Boolean) value); break;
            case 19: DebugMenu.testBannerAdsSetting.setValue(menu, DebugMenu.properties[5], (Boolean) value); break;
            case 20: DebugMenu.testInterstitialAdsSetting.setValue(menu, DebugMenu.properties[6], (Boolean) value); break;
            case 21: DebugMenu.testRewardedAdsSetting.setValue(menu, DebugMenu.properties[7], (Boolean) value); break;
            case 22: DebugMenu.testNativeAdsSetting.setValue(menu, DebugMenu.properties[8], (Boolean) value); break;
            case 23: DebugMenu.testAppOpenAdsSetting.setValue(menu, DebugMenu.properties[9], (Boolean) value); break;
            case 24: DebugMenu.testLanviTecBannerSetting.setValue(menu, DebugMenu.properties[10], (Boolean) value); break;
            case 25: DebugMenu.blackFridayEmulatedSetting.setValue(menu, DebugMenu.properties[11], (Boolean) value); break;
            default: break;
        }
    }

    @Override
    public void onPreferenceClicked(FragmentActivity activity, Preference preference) {
        switch (this.kind) {
            case 15: {
                // Locale list; the picked one overrides the app's locale, optionally restarting.
                View view = LayoutInflater.from(activity).inflate(R.layout.redist_debug_menu_locale, null);
                // The dialog is created before the list listener so that LocaleSelectionListener
                // can receive it. It is shown only once the adapter and the listener are in place.
                AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(preference.getTitle()).setView(view).create();
                ListView list = view.findViewById(R.id.locale_list);
                // Each supported locale becomes one row, labelled with its toString.
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, DebugMenuFragment.supportedLocales));
                list.setOnItemClickListener(new LocaleSelectionListener(view, activity, dialog));
                dialog.show();
                break;
            }
            case 16: {
                LaunchTracker tracker = ApplicationDelegateBase.getInstance().launchCounter;
                // Adds one to the stored count and writes it back under "application.launchCount".
                // A count of 4 becomes 5, the summary shows 5 and the next read returns 5.
                int count = tracker.getLaunchCount() + 1;
                tracker.preferences.putInt2(count, "application.launchCount");
                preference.setSummary("Current session count: " + count);
                break;
            }
            case 18:
                // addToBackStack lets Back return from the events history to the menu in
                // fragment_container.
                activity.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new EventsHistoryFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }
}
