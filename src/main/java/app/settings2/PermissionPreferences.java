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

import preferences.BooleanPreference;

import z9.j_2;
import z9.s_2;

/**
 * Every dialog-availability flag defaults to true, so a system permission dialog counts as
 * available until false is stored.
 */
public final class PermissionPreferences implements PermissionSource {
    public static final l_2[] delegatedProperties;
    public final Context context;
    public final s_2 preferencesLazy;
    public final BooleanPreference recordAudioDialogAvailable;
    public final BooleanPreference readMediaAudioDialogAvailable;
    public final BooleanPreference externalStorageDialogAvailable;

    static {
        r_2 propertyReference = new r_2(PermissionPreferences.class, "isSystemPermissionDialogAvailableForRecordAudio", "isSystemPermissionDialogAvailableForRecordAudio()Z", 0);
        G_2 reflectionFactory = F_2.a;
        // Index order: 0 RecordAudio, 1 ReadMediaAudio, 2 ExternalStorage, 3 ReadPhoneState, 4
        // PostNotifications. The flags below are built in the same order.
        delegatedProperties = new l_2[]{propertyReference, FlowHelper.propertyReference(reflectionFactory, PermissionPreferences.class, "isSystemPermissionDialogAvailableForReadMediaAudio", "isSystemPermissionDialogAvailableForReadMediaAudio()Z", 0), FlowHelper.propertyReferenceOf(PermissionPreferences.class, "isSystemPermissionDialogAvailableForExternalStorage", "isSystemPermissionDialogAvailableForExternalStorage()Z", 0, reflectionFactory), FlowHelper.propertyReferenceOf(PermissionPreferences.class, "isSystemPermissionDialogAvailableForReadPhoneState", "isSystemPermissionDialogAvailableForReadPhoneState()Z", 0, reflectionFactory), FlowHelper.propertyReferenceOf(PermissionPreferences.class, "isSystemPermissionDialogAvailableForPostNotifications", "isSystemPermissionDialogAvailableForPostNotifications()Z", 0, reflectionFactory)};
        new PermissionDefaultsMarker(null);
    }

    public PermissionPreferences(Context context) {
        m_2.f(context, "context");
        this.context = context;
        // Must come before any getPreferences call. Each flag below reads this field during
        // construction.
        this.preferencesLazy = j_2.b(new SettingsSupplier(this, 1));
        SharedPreferences preferences = getPreferences();
        // ConfigLambda ids 7 to 11 must stay paired with the flag order above.
        this.recordAudioDialogAvailable = ActivityFinder.booleanPreference(new ConfigLambda(7), preferences, true);
        SharedPreferences preferences2 = getPreferences();
        this.readMediaAudioDialogAvailable = ActivityFinder.booleanPreference(new ConfigLambda(8), preferences2, true);
        SharedPreferences preferences3 = getPreferences();
        this.externalStorageDialogAvailable = ActivityFinder.booleanPreference(new ConfigLambda(9), preferences3, true);
        SharedPreferences preferences4 = getPreferences();
        ActivityFinder.booleanPreference(new ConfigLambda(10), preferences4, true);
        SharedPreferences preferences5 = getPreferences();
        ActivityFinder.booleanPreference(new ConfigLambda(11), preferences5, true);
    }

    /**
     * Backed by the private "permissions_preferences" file that SettingsSupplier id 1 opens.
     */
    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        m_2.e(value, "getValue(...)");
        return (SharedPreferences) value;
    }
}
