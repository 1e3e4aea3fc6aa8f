package permission.request;

import O9.Intrinsics;

import N9.Function0;

import app.launch.DelayHelper;

import android.os.Bundle;

import androidx.fragment.app.d0_2;

public final class FragmentResultListener implements d0_2 {
    public final PermissionRequester owner;

    public final int kind;

    public FragmentResultListener(PermissionRequester owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kinds are bound in PermissionCallback: 0 for the settings positive button, 1 for settings
     * negative, 2 for rationale OK, and any other for rationale cancel.
     */
    @Override
    public void b(Bundle bundle, String requestKey) {
        switch (kind) {
            case 0: {
                Intrinsics.f(requestKey, "<unused var>");
                Intrinsics.f(bundle, "<unused var>");
                DelayHelper.N(owner.getSettingsLauncher());
                return;
            }

            case 1: {
                Intrinsics.f(requestKey, "<unused var>");
                Intrinsics.f(bundle, "<unused var>");
                // The cancel paths call onDenied but leave both callbacks stored.
                Function0 onDenied = owner.onDenied;
                if (onDenied != null) {
                    onDenied.invoke();
                }
                return;
            }

            case 2: {
                Intrinsics.f(requestKey, "<unused var>");
                Intrinsics.f(bundle, "<unused var>");
                PermissionRequester permissionRequester = owner;
                // OK on the rationale dialog requests only the permissions still missing at that
                // moment. Ones granted meanwhile are skipped.
                permissionRequester.requestMissingPermissions(permissionRequester.filterNotGranted(permissionRequester.getPermissions()));
                return;
            }

            default: {
                Intrinsics.f(requestKey, "<unused var>");
                Intrinsics.f(bundle, "<unused var>");
                Function0 onDenied0 = owner.onDenied;
                if (onDenied0 != null) {
                    onDenied0.invoke();
                }
                return;
            }
        }
    }
}
