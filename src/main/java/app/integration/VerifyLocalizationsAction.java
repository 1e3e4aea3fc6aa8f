package app.integration;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.debug.menu.PreferenceClickListener;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.settings.debug.DebugDialogPreferencesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The debug menu's "Verify localizations" item (kind 10 of the merged AppIntegrationHandler, whose
 * other kinds are Firebase/Crashlytics internals): shows DebugDialogPreferencesFragment in the
 * activity's R.id.fragment_container, on the back stack.
 */
public final class VerifyLocalizationsAction implements PreferenceClickListener {
    @Override
    public final void onPreferenceClicked(FragmentActivity activity, Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "<unused var>");
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, DebugDialogPreferencesFragment.class, null)
                .addToBackStack(null)
                .commit();
    }
}
