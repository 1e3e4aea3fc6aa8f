/*
 * Builds the app's settings entries over a lazily fetched SharedPreferences: a theme string, two
 * true-by-default flags, an installed version code and a pause-during-call flag. The preference
 * keys are resource strings, each resolved lazily by a supplier and handed out through
 * PreferenceValueReader, which picks a key by its id. The static block lists the five Kotlin
 * property references in declaration order. Only the theme, installed version and
 * pause-during-call delegates are stored in fields; the other two are built but not kept.
 */
package app.settings2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.prefs.PreferenceDelegates;
import app.remoteconfig.ConfigLambda;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import preferences.BooleanPreference;
import preferences.IntPreference;
import preferences.StringPreference;

import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * All preferences share one SharedPreferences, the app's default SharedPreferences.
 */
public final class AppPreferences implements CommonPreferences {
    /**
     * Holds theme, keepScreenOn, isFirstLaunch, installedVersionCode and
     * isPauseRecordingDuringCall, in that order.
     */
    public static final KProperty[] properties;
    public final Context context;
    /**
     * Despite its name, this holds the default SharedPreferences; getPreferences unwraps it.
     */
    public final Lazy themeLazy;
    /**
     * Each key Lazy runs its resource lookup on the first getValue, which PreferenceValueReader
     * triggers.
     */
    public final Lazy themeKey;
    public final Lazy keepScreenOnKey;
    public final Lazy pauseRecordingKey;
    public final StringPreference themePreference;
    public final IntPreference installedVersion;
    public final BooleanPreference pauseDuringCallPreference;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(AppPreferences.class, "theme", "getTheme()Ljava/lang/String;", 0);
        properties = new KProperty[]{Reflection.mutableProperty1(propertyReference), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "keepScreenOn", "getKeepScreenOn()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "isFirstLaunch", "isFirstLaunch()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "installedVersionCode", "getInstalledVersionCode()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(AppPreferences.class, "isPauseRecordingDuringCall", "isPauseRecordingDuringCall()Z", 0))};
        new ThemeDefaultsMarker(null);
    }

    public AppPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Deferred, but getPreferences forces it a few lines below, so the preferences are fetched
        // during construction anyway.
        this.themeLazy = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(context));
        this.themeKey = LazyKt.lazy(new ThemeStringSupplier(context, R.string.key_preference_theme));
        this.keepScreenOnKey = LazyKt.lazy(new KeepScreenOnStringSupplier(context, R.string.key_preference_keep_display_on));
        this.pauseRecordingKey = LazyKt.lazy(new PauseRecordingStringSupplier(context, R.string.key_preference_pause_recording_during_call));
        SharedPreferences preferences = getPreferences();
        PreferenceValueReader preferenceValueReader = new PreferenceValueReader(this, 0);
        // The theme entry takes its key from reader id 0.
        this.themePreference = new StringPreference(preferenceValueReader, preferences, "");
        SharedPreferences preferences2 = getPreferences();
        PreferenceDelegates.booleanPreference(preferences2, true, new PreferenceValueReader(this, 1));
        SharedPreferences preferences3 = getPreferences();
        // Passes null instead of a key reader, with a default of true.
        PreferenceDelegates.booleanPreference(preferences3, true, null);
        SharedPreferences preferences4 = getPreferences();
        ConfigLambda configLambda = new ConfigLambda(6);
        // Defaults to -1, with its key supplied by ConfigLambda(6).
        this.installedVersion = new IntPreference(configLambda, preferences4, -1);
        SharedPreferences preferences5 = getPreferences();
        // Defaults to false, unlike the two boolean entries above, which default to true.
        this.pauseDuringCallPreference = PreferenceDelegates.booleanPreference(preferences5, false, new PreferenceValueReader(this, 2));
    }

    /**
     * Unwraps the lazy value, checks that it is non-null and casts it; every call returns the same
     * instance.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.themeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
