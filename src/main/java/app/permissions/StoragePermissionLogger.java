package app.permissions;

import app.settings2.PermissionPreferences;
import app.settings2.PermissionSource;

import app.mp3.stream.Logger2;

import common.ActivityFinder;

import kotlin.jvm.internal.Intrinsics;

import permission.request.AbstractPermissionLogger;

/**
 * The event names are fixed strings returned to the base logger, so changing them changes the
 * names recorded.
 */
public final class StoragePermissionLogger extends AbstractPermissionLogger {
    public final PermissionSource preferences;
    public final String permission;
    public final String showEventName = "StoragePermissionShow";
    public final String grantedEventName = "StoragePermissionGranted";
    public final String deniedEventName = "StoragePermissionDenied";

    public StoragePermissionLogger(Logger2 logger, PermissionSource preferences) {
        Intrinsics.f(logger, "logger");
        Intrinsics.f(preferences, "preferences");
        super(logger);
        this.preferences = preferences;
        // The storage permission name is read once, at construction.
        this.permission = ActivityFinder.getStoragePermission();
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
        // preferences must be a PermissionPreferences. Any other PermissionSource fails this cast.
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        // Index 2 must be the descriptor for externalStorageDialogAvailable in
        // PermissionPreferences.delegatedProperties, and setGranted uses the same index.
        return ((Boolean) permissionPreferences.externalStorageDialogAvailable.getValue(permissionPreferences, PermissionPreferences.delegatedProperties[2])).booleanValue();
    }

    @Override
    public final void setGranted(boolean granted) {
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        permissionPreferences.externalStorageDialogAvailable.setValue(permissionPreferences, PermissionPreferences.delegatedProperties[2], granted);
    }
}
