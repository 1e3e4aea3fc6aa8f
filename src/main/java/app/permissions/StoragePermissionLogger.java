/*
 * Storage counterpart of the record-audio logger. It supplies the SDK-dependent storage permission
 * and its analytics event names to AbstractPermissionLogger, and keeps dialog state in the
 * externalStorageDialogAvailable preference.
 */
package app.permissions;

import app.settings2.PermissionPreferences;
import app.settings2.PermissionSource;

import app.mp3.stream.Logger2;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import permission.request.AbstractPermissionLogger;

public final class StoragePermissionLogger extends AbstractPermissionLogger {
    public final PermissionSource preferences;
    public final String permission;
    public final String showEventName = "StoragePermissionShow";
    public final String grantedEventName = "StoragePermissionGranted";
    public final String deniedEventName = "StoragePermissionDenied";

    public StoragePermissionLogger(Logger2 logger, PermissionSource preferences) {
        super(logger);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // Captured once at construction. SDK_INT does not change while the process runs, so this
        // matches the value PermissionFragmentHandler gets from the static method.
        this.permission = getStoragePermission();
    }

    /**
     * The runtime permission that gives read access to audio files: READ_MEDIA_AUDIO from API 33,
     * READ_EXTERNAL_STORAGE before.
     */
    public static String getStoragePermission() {
        // For example, SDK 32 yields READ_EXTERNAL_STORAGE, and SDK 33 or later yields
        // READ_MEDIA_AUDIO.
        return Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE";
    }

    @Override
    public final String getDeniedEventName() {
        return this.deniedEventName;
    }

    @Override
    public final String getGrantedEventName() {
        return this.grantedEventName;
    }

    @Override
    public final String getPermission() {
        return this.permission;
    }

    @Override
    public final String getShowEventName() {
        return this.showEventName;
    }

    @Override
    public final boolean isGranted() {
        // Returns the stored externalStorageDialogAvailable flag, not the system's grant state.
        // The cast throws ClassCastException for any other PermissionSource.
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        // Index 2 must be the descriptor for externalStorageDialogAvailable in
        // PermissionPreferences.delegatedProperties, and setDialogAvailable uses the same index.
        return ((Boolean) permissionPreferences.externalStorageDialogAvailable.getValue(permissionPreferences, PermissionPreferences.delegatedProperties[2])).booleanValue();
    }

    @Override
    public final void setDialogAvailable(boolean granted) {
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        // Stores the given value where isGranted reads it back.
        permissionPreferences.externalStorageDialogAvailable.setValue(permissionPreferences, PermissionPreferences.delegatedProperties[2], granted);
    }
}
