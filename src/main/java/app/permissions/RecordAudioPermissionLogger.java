/*
 * Supplies the record-audio permission name and its three analytics event names to
 * AbstractPermissionLogger, and keeps its dialog state in the recordAudioDialogAvailable
 * preference.
 */
package app.permissions;

import app.settings2.PermissionPreferences;
import app.settings2.PermissionSource;

import app.mp3.stream.Logger2;

import kotlin.jvm.internal.Intrinsics;

import permission.request.AbstractPermissionLogger;

public final class RecordAudioPermissionLogger extends AbstractPermissionLogger {
    public final PermissionSource preferences;
    public final String permission;
    public final String showEventName = "RecordAudioPermissionShow";
    public final String grantedEventName = "RecordAudioPermissionGranted";
    public final String deniedEventName = "RecordAudioPermissionDenied";

    public RecordAudioPermissionLogger(Logger2 logger, PermissionSource preferences) {
        super(logger);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // Fixed permission string; PermissionFragmentHandler checks for the same literal when
        // choosing messages.
        this.permission = "android.permission.RECORD_AUDIO";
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
        // Returns the stored recordAudioDialogAvailable flag rather than asking the system about
        // the permission. The cast throws ClassCastException if preferences is another
        // PermissionSource.
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        // Index 0 must be the descriptor for recordAudioDialogAvailable, and setDialogAvailable uses the
        // same index.
        return ((Boolean) permissionPreferences.recordAudioDialogAvailable.getValue(permissionPreferences, PermissionPreferences.delegatedProperties[0])).booleanValue();
    }

    @Override
    public final void setDialogAvailable(boolean granted) {
        PermissionPreferences permissionPreferences = (PermissionPreferences) this.preferences;
        // Writes the given value to the same preference that isGranted reads, so the next
        // isGranted call returns it.
        permissionPreferences.recordAudioDialogAvailable.setValue(permissionPreferences, PermissionPreferences.delegatedProperties[0], granted);
    }
}
