package app.feedback2;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.remoteconfig.ConfigLambda;
import extensions.ActivityFinder;
import preferences.BooleanPreference;

/**
 * Feedback setting stored in the application's default SharedPreferences.
 */
public final class FeedbackPreferences implements FeedbackSettings {
    public static final V9.l_2[] $$delegatedProperties;
    public final BooleanPreference preferences;

    static {
        // The property reference names "issueWasSelected". It is the only entry in
        // $$delegatedProperties, so it sits at index 0.
        O9.r_2 property = new O9.r_2(FeedbackPreferences.class, "issueWasSelected", "getIssueWasSelected()Z", 0);
        O9.F_2.a.getClass();
        $$delegatedProperties = new V9.l_2[]{property};
    }

    public FeedbackPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance());
        O9.m_2.e(prefs, "prefs");
        this.preferences = ActivityFinder.booleanPreference(prefs, false, new ConfigLambda(17), 1);
    }
}
