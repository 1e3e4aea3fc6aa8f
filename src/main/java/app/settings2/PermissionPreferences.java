/*
 * Keeps five boolean flags in a dedicated preferences file, one for each system permission dialog
 * named in the static property list: record audio, read media audio, external storage, read phone
 * state and post notifications. The file is opened lazily, but the constructor forces it at once.
 * Each flag's delegate is built with default true and its own ConfigLambda id, from 7 to 11 in
 * property order. Only the first three delegates are stored in fields; the last two are built but
 * not kept.
 */
package app.settings2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PreferenceDelegates;
import app.remoteconfig.ConfigLambda;

import preferences.BooleanPreference;

import kotlin.LazyKt;
import kotlin.Lazy;

public final class PermissionPreferences implements PermissionSource {
    /**
     * Same order as ConfigLambda ids 7 to 11 in the constructor: record audio gets 7 and post
     * notifications gets 11.
     */
    public static final KProperty[] delegatedProperties;
    public final Context context;
    public final Lazy preferencesLazy;
    public final BooleanPreference recordAudioDialogAvailable;
    public final BooleanPreference readMediaAudioDialogAvailable;
    public final BooleanPreference externalStorageDialogAvailable;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(PermissionPreferences.class, "isSystemPermissionDialogAvailableForRecordAudio", "isSystemPermissionDialogAvailableForRecordAudio()Z", 0);
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(propertyReference), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PermissionPreferences.class, "isSystemPermissionDialogAvailableForReadMediaAudio", "isSystemPermissionDialogAvailableForReadMediaAudio()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PermissionPreferences.class, "isSystemPermissionDialogAvailableForExternalStorage", "isSystemPermissionDialogAvailableForExternalStorage()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PermissionPreferences.class, "isSystemPermissionDialogAvailableForReadPhoneState", "isSystemPermissionDialogAvailableForReadPhoneState()Z", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PermissionPreferences.class, "isSystemPermissionDialogAvailableForPostNotifications", "isSystemPermissionDialogAvailableForPostNotifications()Z", 0))};
        new PermissionDefaultsMarker(null);
    }

    public PermissionPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Deferred until the first getPreferences, which the very next line calls, so the file is
        // opened during construction.
        this.preferencesLazy = LazyKt.lazy(() -> context.getSharedPreferences("permissions_preferences", 0));
        SharedPreferences preferences = getPreferences();
        // Every flag starts as true, so until something is written, each dialog reads as
        // available.
        this.recordAudioDialogAvailable = PreferenceDelegates.booleanPreference(preferences, true, new ConfigLambda(7));
        SharedPreferences preferences2 = getPreferences();
        this.readMediaAudioDialogAvailable = PreferenceDelegates.booleanPreference(preferences2, true, new ConfigLambda(8));
        SharedPreferences preferences3 = getPreferences();
        this.externalStorageDialogAvailable = PreferenceDelegates.booleanPreference(preferences3, true, new ConfigLambda(9));
        SharedPreferences preferences4 = getPreferences();
        // The read phone state and post notifications delegates are built here without being
        // assigned to a field.
        PreferenceDelegates.booleanPreference(preferences4, true, new ConfigLambda(10));
        SharedPreferences preferences5 = getPreferences();
        PreferenceDelegates.booleanPreference(preferences5, true, new ConfigLambda(11));
    }

    /**
     * Backed by the private "permissions_preferences" file.
     */
    public final SharedPreferences getPreferences() {
        // Lazy hands back the same SharedPreferences on every call, so all five delegates share
        // one instance.
        Object value = this.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
