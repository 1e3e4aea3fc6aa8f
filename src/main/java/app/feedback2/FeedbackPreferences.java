/*
 * Holds the feedback flow's stored boolean setting. The constructor opens the application's
 * default SharedPreferences and builds a BooleanPreference over them. The static block builds the
 * issueWasSelected property reference kept in properties.
 */
package app.feedback2;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.remoteconfig.ConfigLambda;
import app.prefs.PreferenceDelegates;
import preferences.BooleanPreference;

public final class FeedbackPreferences implements FeedbackSettings {
    public static final kotlin.reflect.KProperty[] properties;
    public final BooleanPreference issuePreference;

    static {
        // The property reference names "issueWasSelected". It is the only entry in
        // properties, so it sits at index 0.
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(FeedbackPreferences.class, "issueWasSelected", "getIssueWasSelected()Z", 0);
        properties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(property)};
    }

    public FeedbackPreferences() {
        // The preferences come from the application instance, not from any screen's context, so
        // every FeedbackPreferences reads the same store.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "prefs");
        // false is passed as the default value for this preference.
        this.issuePreference = PreferenceDelegates.booleanPreference(prefs, false, new ConfigLambda(17));
    }
}
