/*
 * Receives button results from the permission dialogs and applies them to a PermissionRequester
 * according to kind. Kind 0 opens app settings, kind 2 requests the permissions still missing, and
 * kind 1 or any other value reports denial. PermissionCallback registers one instance per dialog
 * result key.
 */
package permission.request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;


import android.os.Bundle;


public final class FragmentResultListener implements androidx.fragment.app.FragmentResultListener {
    public final PermissionRequester owner;

    public final int kind;

    public FragmentResultListener(PermissionRequester owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        switch (kind) {
            case 0: {
                // requestKey and bundle are unused but must still be non-null, or the check
                // throws.
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // Opens app settings; the result comes back through the kind 1 PermissionCallback.
                owner.getSettingsLauncher().launch(kotlin.Unit.INSTANCE);
                return;
            }

            case 1: {
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                // If no callback is stored, the answer is dropped without any effect.
                Function0 onDenied = owner.onDenied;
                if (onDenied != null) {
                    onDenied.invoke();
                }
                return;
            }

            case 2: {
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                PermissionRequester permissionRequester = owner;
                // Works out which permissions are missing at click time rather than reusing an
                // earlier list, since grants can change while the dialog is open.
                permissionRequester.requestMissingPermissions(permissionRequester.filterNotGranted(permissionRequester.getPermissions()));
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                Function0 onDenied0 = owner.onDenied;
                if (onDenied0 != null) {
                    onDenied0.invoke();
                }
                return;
            }
        }
    }
}
