/*
 * Fragment permission requester that asks for a single media-read permission and picks its
 * rationale and denied messages by API level. The permission array is created on the first
 * getPermissions call by ServiceFactory(0), which returns a one-element array. The tracker reaches
 * the superclass as a one-item list.
 */
package app.provider;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import permission.request.FragmentPermissionRequester;
import permissions.MediaPermissionTracker;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class MediaPermissionDialog extends FragmentPermissionRequester {
    public final Object permissions;

    public MediaPermissionDialog(Fragment fragment, MediaPermissionTracker logger) {
        super(fragment, CollectionsKt.listOf(logger));
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // With LazyThreadSafetyMode.NONE there is no locking, so the first getPermissions call
        // should come from one thread.
        this.permissions = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(0));
    }

    @Override
    public final String[] getPermissions() {
        return (String[]) ((Lazy) this.permissions).getValue();
    }

    @Override
    public final int getRationaleMessageRes(String[] permissions) {
        // API 33 and above get the audio-media messages, older versions the storage messages; the
        // same split applies to the denied message.
        return Build.VERSION.SDK_INT >= 33 ? R.string.dialog_app_cannot_work_without_read_media_audio_permission : R.string.dialog_app_cannot_work_without_storage_permissions;
    }

    @Override
    public final int getDeniedMessageRes(String[] deniedPermissions) {
        Intrinsics.checkNotNullParameter(deniedPermissions, "deniedPermissions");
        return Build.VERSION.SDK_INT >= 33 ? R.string.dialog_app_cannot_work_without_read_media_audio_permission_open_settings : R.string.dialog_app_cannot_work_without_storage_permissions_open_settings;
    }
}
