package permission.request;

import app.mp3.stream.Logger2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the permission loggers: the subclass names the permission, its three event names and
 * where the "system dialog still available" flag is stored; PermissionRequester logs through it.
 */
public abstract class AbstractPermissionLogger implements PermissionLogger {
    public final Logger2 log;
    /** Whether the system dialog for a permission can still be shown; set by PermissionRequester. */
    public Function1 target;

    public AbstractPermissionLogger(Logger2 log) {
        Intrinsics.checkNotNullParameter(log, "logger");
        this.log = log;
    }

    public abstract String getShowEventName();

    public abstract String getGrantedEventName();

    public abstract String getDeniedEventName();

    public abstract boolean isGranted();

    public abstract void setDialogAvailable(boolean granted);

    public final String permission() {
        return getPermission();
    }

    public final String grantedMessage() {
        return getGrantedEventName();
    }

    public final String deniedMessage() {
        return getDeniedEventName();
    }

    public final String rationaleMessage() {
        return getShowEventName();
    }

    public final boolean shouldShowSystemDialog() {
        return isGranted();
    }
}
