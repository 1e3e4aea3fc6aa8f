package app.settings2;

import O9.F_2;
import O9.G_2;
import O9.m_2;
import O9.r_2;

import V9.l_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.ActivityFinder;
import app.reflect.FlowHelper;
import app.remoteconfig.ConfigLambda;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.StringPreference;

import z9.j_2;
import z9.s_2;

/**
 * All preferences share one SharedPreferences, obtained through SettingsSupplier id 0.
 */
public final class AppPreferences implements CommonPreferences {
    public static final l_2[] delegatedProperties;
    public final Context context;
    public final s_2 themeLazy;
    public final s_2 themeKey;
    public final s_2 keepScreenOnKey;
    public final s_2 pauseRecordingKey;
    public final StringPreference themePreference;
    public final IntPreference installedVersionPreference;
    public final BooleanPreference pauseDuringCallPreference;

    static {
        r_2 propertyReference = new r_2(AppPreferences.class, "theme", "getTheme()Ljava/lang/String;", 0);
        G_2 reflectionFactory = F_2.a;
        // The array order fixes each property's index: 0 theme, 1 keepScreenOn, 2 isFirstLaunch, 3
        // installedVersionCode, 4 isPauseRecordingDuringCall.
        delegatedProperties = new l_2[]{propertyReference, FlowHelper.propertyReference(reflectionFactory, AppPreferences.class, "keepScreenOn", "getKeepScreenOn()Z", 0), FlowHelper.propertyReferenceOf(AppPreferences.class, "isFirstLaunch", "isFirstLaunch()Z", 0, reflectionFactory), FlowHelper.propertyReferenceOf(AppPreferences.class, "installedVersionCode", "getInstalledVersionCode()I", 0, reflectionFactory), FlowHelper.propertyReferenceOf(AppPreferences.class, "isPauseRecordingDuringCall", "isPauseRecordingDuringCall()Z", 0, reflectionFactory)};
        new ThemeDefaultsMarker(null);
    }

    public AppPreferences(Context context) {
        m_2.f(context, "context");
        this.context = context;
        // Must be assigned before the first getPreferences call below. Moving it later would
        // dereference a null field.
        this.themeLazy = j_2.b(new SettingsSupplier(this, 0));
        // The key strings are held behind the same wrapper as the preferences and are read through
        // PreferenceValueReader.
        this.themeKey = j_2.b(new ThemeStringSupplier(context, R.string.key_preference_theme));
        this.keepScreenOnKey = j_2.b(new KeepScreenOnStringSupplier(context, R.string.key_preference_keep_display_on));
        this.pauseRecordingKey = j_2.b(new PauseRecordingStringSupplier(context, R.string.key_preference_pause_recording_during_call));
        SharedPreferences preferences = getPreferences();
        PreferenceValueReader preferenceValueReader = new PreferenceValueReader(this, 0);
        // The theme reads as an empty string until a value is stored.
        this.themePreference = new StringPreference(preferenceValueReader, preferences, "");
        SharedPreferences preferences2 = getPreferences();
        ActivityFinder.booleanPreference(new PreferenceValueReader(this, 1), preferences2, true);
        SharedPreferences preferences3 = getPreferences();
        ActivityFinder.booleanPreferenceWithDefaults(preferences3, true, null, 2);
        SharedPreferences preferences4 = getPreferences();
        ConfigLambda configLambda = new ConfigLambda(6);
        // Defaults to -1, below any real Android version code, so a never-recorded install reads
        // -1.
        this.installedVersionPreference = new IntPreference(configLambda, preferences4, -1);
        SharedPreferences preferences5 = getPreferences();
        // Pausing recording during a call is off until the user stores otherwise.
        this.pauseDuringCallPreference = ActivityFinder.booleanPreference(new PreferenceValueReader(this, 2), preferences5, false);
    }

    /**
     * Every preference created in the constructor reads and writes this same instance.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.themeLazy.getValue();
        m_2.e(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
