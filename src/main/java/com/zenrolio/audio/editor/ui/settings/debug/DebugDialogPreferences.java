/*
 * Debug settings screen that inflates its preference list from a resource and handles one entry
 * itself. A click on the "something went wrong" entry shows the shared error dialog, so its look
 * can be checked without causing a real failure. Every other preference falls through to the
 * default click handling.
 */
package com.zenrolio.audio.editor.ui.settings.debug;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import com.zenrolio.foundation.android.userinteraction.preference.PreferenceFragmentRedist;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;

import common.EmptyValue;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DebugDialogPreferences extends PreferenceFragmentRedist {

    @Override
    public final void onCreatePreferences(Bundle bundle, String str) {
        setPreferencesFromResource(2132148224, null);
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Objects.equals also copes with a preference that has no key; such a click goes to the
        // superclass.
        if (Objects.equals(preference.getKey(), "KEY_DIALOG_SOMETHING_WENT_WRONG")) {
            EmptyValue unit = EmptyValue.INSTANCE;
            ErrorDialog.Companion companion = ErrorDialog.Companion;
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The dialog is shown through the child fragment manager, so it is hosted inside this
            // fragment rather than directly in the activity.
            ErrorDialog.Companion.show$default(companion, childFragmentManager, 2131951761, unit, false, 16);
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
