package app.provider;

import A9.r_2;

import O9.m_2;

import android.os.Build;

import androidx.fragment.app.Fragment;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import permission.request.FragmentPermissionRequester;
import permissions.MediaPermissionTracker;

import z9.i_2;
import z9.j_2;
import z9.k_2;

/**
 * Requests the media permission for one fragment and picks the explanation text by API level.
 */
public final class MediaPermissionDialog extends FragmentPermissionRequester {
    public final Object permissions;

    public MediaPermissionDialog(Fragment fragment, MediaPermissionTracker logger) {
        m_2.f(fragment, "fragment");
        m_2.f(logger, "logger");
        super(fragment, r_2.a(logger));
        // The permission array comes from ServiceFactory id 0 and is read through the holder on
        // getPermissions.
        this.permissions = j_2.a(k_2.NONE, new ServiceFactory(0));
    }

    @Override
    public final String[] getPermissions() {
        return (String[]) ((i_2) this.permissions).getValue();
    }

    @Override
    public final int getRationaleMessageRes(String[] permissions) {
        // API 33 and up show the read-media-audio wording. Older levels show the
        // storage-permission wording.
        return Build.VERSION.SDK_INT >= 33 ? R.string.dialog_app_cannot_work_without_read_media_audio_permission : R.string.dialog_app_cannot_work_without_storage_permissions;
    }

    @Override
    public final int getDeniedMessageRes(String[] deniedPermissions) {
        // The denied list does not change the result; only the API level picks the settings
        // message.
        m_2.f(deniedPermissions, "deniedPermissions");
        return Build.VERSION.SDK_INT >= 33 ? R.string.dialog_app_cannot_work_without_read_media_audio_permission_open_settings : R.string.dialog_app_cannot_work_without_storage_permissions_open_settings;
    }
}
