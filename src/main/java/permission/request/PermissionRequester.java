/*
 * Drives a runtime permission request for the list returned by getPermissions. requestPermissions
 * stores the success and denial callbacks and finishes at once if everything is granted; otherwise
 * it shows a rationale dialog or launches the system request through requestMissingPermissions.
 * The launcher result comes back into onPermissionsResult, which updates each logger's logging and
 * dialog availability and then, through handleRemainingPermissions, either succeeds, offers the
 * app settings dialog or asks again. onAllGranted and onDenied are state shared by all these steps
 * and are cleared only on success. Subclasses supply the activity, fragment manager, launchers and
 * message resources.
 */
package permission.request;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import androidx.core.app.ActivityCompat;
import app.mp3.stream.Logger2;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;

import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class PermissionRequester {

    /**
     * Success callback for the request in progress; requestPermissions sets it, and it is set to
     * null after it runs.
     */
    public Function0 onAllGranted;
    /**
     * Denial callback; it stays set after it runs and is cleared only together with onAllGranted
     * on success.
     */
    public Function0 onDenied;
    public final List permissionLoggers;
    /**
     * Fragment result keys carry the runtime class's simple name. A subclass named
     * CameraRequester, for example, gets "KEY_REQUEST_ASK_PERMISSIONS_OK_CameraRequester", so
     * different subclasses on one fragment manager do not receive each other's results, while two
     * instances of the same subclass share keys.
     */
    public final String okRequestKey;
    public final String cancelRequestKey;
    public final String settingsPositiveKey;
    public final String settingsNegativeKey;
    /**
     * Empty, so a subclass that does not override getPermissions has nothing to request.
     */
    public final String[] defaultPermissions;
    /**
     * Both flags are set to true in the constructor and never reassigned in this class.
     */
    public final boolean showRationale;
    public final boolean showSettingsDialog;
    /**
     * 0 is the value of PackageManager.PERMISSION_GRANTED, which isGranted compares against.
     */
    public static final int REQUEST_NONE;

    static {
        REQUEST_NONE = 0;
        // The created instance is not kept.
        new DefaultsMarker(null);
    }

    public PermissionRequester(List<? extends PermissionLogger> list) {
        super();
        Intrinsics.checkNotNullParameter(list, "permissionLoggerList");
        this.permissionLoggers = list;
        // getClass returns the concrete subclass even while the base constructor is running, so
        // the keys name the subclass.
        String simpleName2 = this.getClass().getSimpleName();
        this.okRequestKey = "KEY_REQUEST_ASK_PERMISSIONS_OK_" + simpleName2;
        String simpleName3 = this.getClass().getSimpleName();
        this.cancelRequestKey = "KEY_REQUEST_ASK_PERMISSIONS_CANCEL_" + simpleName3;
        String simpleName4 = this.getClass().getSimpleName();
        this.settingsPositiveKey = "KEY_REQUEST_OPEN_APP_SETTINGS_POSITIVE_" + simpleName4;
        String simpleName5 = this.getClass().getSimpleName();
        this.settingsNegativeKey = "KEY_REQUEST_OPEN_APP_SETTINGS_NEGATIVE_" + simpleName5;
        this.defaultPermissions = new String[0];
        this.showRationale = true;
        this.showSettingsDialog = true;
        Iterator iterator = list.iterator();

        // each logger gets the check whether the system permission dialog is still available
        while (iterator.hasNext()) {
            // requireActivity is called only when the function is invoked, so building it here
            // does not need an attached host; ActivityCompat answers true when a rationale should
            // still be shown for that permission.
            Function1<String, Boolean> function1 = permission -> ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission);
            // Every logger in the list must be a AbstractPermissionLogger. Any other PermissionLogger
            // throws ClassCastException here.
            AbstractPermissionLogger it = (AbstractPermissionLogger) iterator.next();
            // Overwrites any earlier target; onPermissionsResult reads it when a denial is
            // expected.
            it.target = function1;
        }

    }

    public abstract FragmentManager getFragmentManager();

    public abstract FragmentActivity requireActivity();

    public abstract int getDeniedMessageRes(String[] permissions);

    public abstract int getRationaleMessageRes(String[] permissions);

    public abstract ActivityResultLauncher getPermissionLauncher();

    public abstract ActivityResultLauncher getSettingsLauncher();

    /**
     * Calling again while a request is pending replaces both stored callbacks.
     */
    public final void requestPermissions(Function0 onAllGranted, Function0 onDenied) {

        String[] result = getPermissions();
        this.onAllGranted = onAllGranted;
        this.onDenied = onDenied;

        // With [A, B] and A granted, filledUnit is [B]. With nothing missing, or an empty
        // permission list, onAllGranted fires at once with no dialog or launch.
        String[] filledUnit = filterNotGranted(result);
        if (filledUnit.length == 0) {
            Function0 onAllGranted2 = this.onAllGranted;
            if (onAllGranted2 != null) {
                onAllGranted2.invoke();
            }
            this.onAllGranted = null;
            this.onDenied = null;
        } else {
            if (this.showRationale) {
                for (String it : filledUnit) {
                    // If any single missing permission calls for a rationale, one dialog covering
                    // the whole missing list is shown and the method returns; the launch then
                    // waits for the OK result under okRequestKey.
                    if (this.requireActivity().shouldShowRequestPermissionRationale(it)) {
                        Integer titleResId = R.string.dialog_title_permission_required;
                        Integer messageResId = this.getRationaleMessageRes(filledUnit);
                        Integer positiveButtonTextResId = R.string.allow;
                        Integer negativeButtonText = android.R.string.cancel;
                        String positiveButtonKey = this.okRequestKey;
                        String negativeButtonKey = this.cancelRequestKey;
                        ActionDialogArgs dialogArgs = new ActionDialogArgs(titleResId, messageResId, null, positiveButtonTextResId, positiveButtonKey, null, null, negativeButtonText, negativeButtonKey, null, null, null, null, 0, 15972, null);
                        ActionDialogLauncher.show(ActionDialog.companion, this.getFragmentManager(), dialogArgs, null, 12);
                        return;
                    }
                }
            }

            // Reached when no missing permission needs a rationale, or when showRationale is off.
            this.requestMissingPermissions(filledUnit);
        }
    }

    // next permission after the given one that is not granted yet; the first one if the given one is unknown
    public final String nextNotGrantedPermission(String permission) {
        // Linear search for the given permission. index becomes -1 when the permission is absent,
        // so the increment below moves to 0 and the walk starts from the first entry.
        String[] result = this.getPermissions();
        int length = result.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(result[index], permission)) {
                break;
            }
            index++;
        }

        String[] allPermissions = this.getPermissions();
        index++;
        // getOrNull returns null past the end; for the last permission this means none remain.
        String permissionNew = (String) ArraysKt.getOrNull(allPermissions, index);
        if (permissionNew != null) {
            if (isGranted(permissionNew)) {
                // Recurses past granted entries. With [A, B, C], B granted and A given, it returns
                // C; given C, it returns null. The recursion depth is at most the list length.
                permissionNew = nextNotGrantedPermission(permissionNew);
            }
        } else {
            permissionNew = null;
        }
        return permissionNew;
    }

    /**
     * Keeps the input order and returns an empty array when everything is granted or the input is
     * empty.
     */
    public final String[] filterNotGranted(String[] permissions) {
        Collection<String> notGranted = new ArrayList<>();
        for (String it : permissions) {
            if (!isGranted(it)) {
                notGranted.add(it);
            }
        }
        return notGranted.toArray(new String[0]);
    }

    /**
     * Subclasses override this to name their permissions; the base returns the empty
     * defaultPermissions.
     */
    public String[] getPermissions() {
        return this.defaultPermissions;
    }

    /**
     * Runs after a launcher result has been processed, or when nothing was left to request.
     */
    public final void handleRemainingPermissions() {
        if (this.filterNotGranted(this.getPermissions()).length == 0) {
            Function0 onAllGranted = this.onAllGranted;
            if (onAllGranted != null) {
                onAllGranted.invoke();
            }

            this.onAllGranted = null;
            this.onDenied = null;
        } else {
            if (this.showSettingsDialog) {
                for (String permission : this.getPermissions()) {
                    // A permission that is still missing and gets no rationale is treated as
                    // needing the settings screen. The first such permission triggers the settings
                    // dialog for the whole list, and the method returns.
                    if (!this.requireActivity().shouldShowRequestPermissionRationale(permission) && !isGranted(permission)) {
                        int deniedMessageResId = this.getDeniedMessageRes(this.getPermissions());
                        Integer titleResId = R.string.dialog_title_permission_required;
                        Integer messageResId = deniedMessageResId;
                        Integer positiveButtonTextResId = R.string.localization_settings;
                        Integer negativeButtonTextResId = android.R.string.cancel;
                        String positiveButtonKey = this.settingsPositiveKey;
                        String negativeButtonKey = this.settingsNegativeKey;
                        ActionDialogArgs dialogArgs = new ActionDialogArgs(titleResId, messageResId, null, positiveButtonTextResId, positiveButtonKey, null, null, negativeButtonTextResId, negativeButtonKey, negativeButtonKey, null, null, null, 0, 15460, null);
                        ActionDialogLauncher.show(ActionDialog.companion, this.getFragmentManager(), dialogArgs, null, 12);
                        return;
                    }
                }
            }

            // Reached only when no settings dialog was shown. With showRationale off the request
            // ends in onDenied; otherwise requestPermissions runs again with the same stored
            // callbacks.
            if (!this.showRationale) {
                Function0 onDenied = this.onDenied;
                if (onDenied != null) {
                    onDenied.invoke();
                }
            } else {
                this.requestPermissions(this.onAllGranted, this.onDenied);
            }
        }
    }

    /**
     * Entry point for the launcher's map of permission name to granted flag, which
     * requestMissingPermissions also fills itself.
     */
    public final void onPermissionsResult(Map permissions) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // An empty map counts as denial: nothing is logged and the callbacks stay set.
        if (permissions.isEmpty()) {
            Function0 onDenied = this.onDenied;
            if (onDenied != null) {
                onDenied.invoke();
            }

        } else {
            Iterator loggerIterator = permissionLoggers.iterator();

            while (loggerIterator.hasNext()) {
                AbstractPermissionLogger logger = (AbstractPermissionLogger) loggerIterator.next();
                // Loggers whose permission is missing from this result are skipped.
                Boolean granted = (Boolean) permissions.get(logger.permission());
                if (granted != null) {
                    Logger2 log = logger.log;
                    if (granted) {
                        log.logEvent(logger.grantedMessage());
                        // Once granted, the logger's dialog availability is reset to true.
                        logger.setDialogAvailable(true);
                    } else if (logger.shouldShowSystemDialog()) {
                        // Only denials for which the logger expected the system dialog are logged
                        // and checked again; other denials leave the logger unchanged.
                        log.logEvent(logger.rationaleMessage());
                        Function1 dialogCheck = logger.target;
                        if (dialogCheck == null) {
                            // Throws UninitializedPropertyAccessException naming
                            // isSystemPermissionDialogAvailable when target was never assigned.
                            Intrinsics.throwUninitializedPropertyAccessException("isSystemPermissionDialogAvailable");
                            throw null;
                        }
                        // Stores the current rationale answer for that permission as the logger's
                        // dialog availability.
                        logger.setDialogAvailable((Boolean) dialogCheck.invoke(logger.permission()));
                    }
                }
            }

            // on API 29 the permissions are requested one at a time
            if (Build.VERSION.SDK_INT == 29) {
                // When permissions are asked one per launch, the map's first key is the one just
                // answered. For [A, B, C] answered with A and B still missing, the launcher runs
                // again with [B]; when none remain, handling moves to handleRemainingPermissions.
                String next = this.nextNotGrantedPermission((String) CollectionsKt.first((Iterable) permissions.keySet()));
                if (next != null) {
                    String[] nextPermissions = new String[]{next};
                    // The result of this launch comes back into onPermissionsResult through the
                    // kind 0 callback.
                    this.getPermissionLauncher().launch(nextPermissions);
                } else {
                    this.handleRemainingPermissions();
                }
            } else {
                this.handleRemainingPermissions();
            }

        }
    }

    /**
     * True only when ContextCompat reports PERMISSION_GRANTED for the activity.
     */
    public final boolean isGranted(String permission) {
        int checkSelfPermission = ContextCompat.checkSelfPermission(this.requireActivity(), permission);
        return checkSelfPermission == REQUEST_NONE;
    }

    /**
     * permissions is the missing list; loggers are first refreshed from the full list returned by
     * getPermissions.
     */
    public final void requestMissingPermissions(String[] permissions) {
        String[] permissions2 = getPermissions();
        List permissions3 = new ArrayList();
        for (String permission : permissions2) {
            if (this.isGranted(permission)) {
                permissions3.add(permission);
            }
        }

        String[] grantedPermissions = (String[]) permissions3.toArray(new String[0]);
        // Loggers whose permission is already granted are marked available, whatever the
        // permissions argument holds.
        Iterator grantedIterator = permissionLoggers.iterator();
        while (grantedIterator.hasNext()) {
            AbstractPermissionLogger logger = (AbstractPermissionLogger) grantedIterator.next();
            Intrinsics.checkNotNullParameter(grantedPermissions, "permissions");
            if (ArraysKt.contains(grantedPermissions, logger.permission())) {
                logger.setDialogAvailable(true);
            }
        }

        // With nothing to request, a map of every permission's current state is built and fed to
        // onPermissionsResult, so logging and follow-up run as if the system had answered. With no
        // permissions at all, the map is empty and onDenied runs.
        if (permissions.length == 0) {
            String[] allPermissions = this.getPermissions();
            int capacity = MapsKt.mapCapacity(allPermissions.length);
            // LinkedHashMap keeps the getPermissions order, which the API 29 path depends on when
            // it takes the first key; capacities below 16 are raised to 16.
            Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String permission : allPermissions) {
                destination.put(permission, this.isGranted(permission));
            }

            this.onPermissionsResult(destination);
        } else {
            Iterator requestedIterator = permissionLoggers.iterator();
            while (requestedIterator.hasNext()) {
                AbstractPermissionLogger logger = (AbstractPermissionLogger) requestedIterator.next();
                // The denied message is logged for each logger whose permission is about to be
                // requested, before the system dialog appears.
                if (ArraysKt.contains(permissions, logger.permission())) {
                    String message = logger.deniedMessage();
                    logger.log.logEvent(message);
                }
            }

            // on API 29 only the first missing permission is requested
            if (Build.VERSION.SDK_INT == 29) {
                // first cannot throw here because this branch always has at least one permission;
                // onPermissionsResult then moves on to the next missing one.
                String[] firstPermission = new String[]{(String) ArraysKt.first(permissions)};
                this.getPermissionLauncher().launch(firstPermission);
            } else {
                this.getPermissionLauncher().launch(permissions);
            }
        }

    }

}
