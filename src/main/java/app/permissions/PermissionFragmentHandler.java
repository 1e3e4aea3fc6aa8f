/*
 * Decides which runtime permissions a fragment asks for and which dialog text to show when some
 * are refused or need a rationale. The permission list is computed once per handler from the
 * storage settings: audio recording, plus the SDK-dependent storage permission depending on the
 * chosen directory. Both message getters go through selectMessageRes, which checks the given
 * permissions against that cached list. The storage and record-audio loggers are handed to the
 * superclass in that order.
 */
package app.permissions;

import androidx.fragment.app.Fragment;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.recorder.path.PathUtils;
import app.settings4.StoragePathSettings;
import app.storage.StorageRoots;
import com.zenrolio.recorder.commons.path.FilePath;
import app.settings2.FileLocationPreferences;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import permission.request.FragmentPermissionRequester;
import permission.request.PermissionLogger;

public final class PermissionFragmentHandler extends FragmentPermissionRequester {
    public final FileLocationPreferences fileLocationPreferences;
    public final Lazy permissions;

    public PermissionFragmentHandler(
            Fragment fragment,
            PermissionLogger storagePermissionLogger,
            PermissionLogger recordAudioPermissionLogger,
            FileLocationPreferences fileLocationPreferences) {
        super(fragment, CollectionsKt.listOf(new PermissionLogger[]{storagePermissionLogger, recordAudioPermissionLogger}));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(storagePermissionLogger, "storagePermissionLogger");
        Intrinsics.checkNotNullParameter(recordAudioPermissionLogger, "recordAudioPermissionLogger");
        Intrinsics.checkNotNullParameter(fileLocationPreferences, "fileLocationPreferences");
        this.fileLocationPreferences = fileLocationPreferences;
        // The lambda runs on the first getPermissions call only, so later changes to the directory
        // setting do not alter the list this handler reports.
        this.permissions = LazyKt.lazy(this::computePermissions);
    }

    @Override
    public final int getDeniedMessageRes(String[] deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        // Denied results use the variants that send the user to settings, while
        // getRationaleMessageRes uses the plain variants.
        return selectMessageRes(
                deniedPermissions,
                R.string
                        .dialog_app_cannot_work_without_microphone_and_storage_permissions_open_settings,
                R.string
                        .dialog_app_cannot_work_without_microphone_permissions_open_settings,
                R.string.dialog_app_cannot_work_without_storage_permissions_open_settings);
    }

    @Override
    public final String[] getPermissions() {
        return (String[]) this.permissions.getValue();
    }

    @Override
    public final int getRationaleMessageRes(String[] permissions) {
        return selectMessageRes(
                permissions,
                R.string.dialog_app_cannot_work_without_microphone_and_storage_permissions,
                R.string.dialog_app_cannot_work_without_microphone_permissions,
                R.string.dialog_app_cannot_work_without_storage_permissions);
    }

    // Picks the message for microphone and storage together, microphone alone, or storage alone.
    public final int selectMessageRes(
            String[] permissions,
            int withStoragePermissionRes,
            int withoutStoragePermissionRes,
            int withoutMicrophonePermissionRes) {
        boolean containsRecordAudio = ArraysKt.contains(permissions, "android.permission.RECORD_AUDIO");
        String storagePermission = StoragePermissionLogger.getStoragePermission();
        // Storage counts only if this handler asks for it at all and the given array contains it;
        // calling getPermissions here also triggers the lazy computation.
        boolean containsStorage =
                ArraysKt.contains(getPermissions(), storagePermission)
                        && ArraysKt.contains(permissions, storagePermission);
        // Both present gives the combined message and RECORD_AUDIO alone gives the microphone
        // message; storage alone and an empty array both fall through to the storage message.
        return (!containsRecordAudio || !containsStorage)
                ? (containsRecordAudio ? withoutStoragePermissionRes : withoutMicrophonePermissionRes)
                : withStoragePermissionRes;
    }

    // Audio recording is always listed first; storage only when the chosen directory is not the
    // external path (compared without regard to case).
    private String[] computePermissions() {
        // Both casts assume the concrete settings types; any other implementation throws
        // ClassCastException here.
        StoragePathSettings storagePathSettings = (StoragePathSettings) fileLocationPreferences;
        String dirPath = storagePathSettings.getDirPath();
        StorageRoots storageRoots = (StorageRoots) storagePathSettings.storagePaths;
        FilePath filePath = (FilePath) CollectionsKt.firstOrNull(storageRoots.getExternalDirs());
        String str = filePath != null ? filePath.path : null;
        // With no external directories, the comparison uses PathUtils.addTrailingSeparator("")
        // instead.
        if (str == null) {
            str = PathUtils.addTrailingSeparator("");
        }
        String noPermission = null;
        // When the paths match, the second slot is null and filterNotNull drops it, so the result
        // holds one or two entries with RECORD_AUDIO first.
        return (String[]) ArraysKt.filterNotNull(new String[]{"android.permission.RECORD_AUDIO", !dirPath.equalsIgnoreCase(str) ? StoragePermissionLogger.getStoragePermission() : noPermission}).toArray(new String[0]);
    }
}
