/*
 * A single Function1 whose kind picks its job. Kind 0 handles the permission launcher's result
 * map, kind 1 handles the return from the settings screen, and any other value registers the
 * dialog result listeners for a new view lifecycle owner. FragmentPermissionRequester creates one
 * of each in its constructor and wires them to its launchers and to its view lifecycle LiveData.
 * Every branch returns Unit.
 */
package permission.request;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

import kotlin.Unit;

public final class PermissionCallback implements Function1 {
    public final FragmentPermissionRequester owner;

    public final int kind;

    public PermissionCallback(FragmentPermissionRequester owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object v) {
        switch (kind) {
            case 0: {
                Map map = (Map) v;
                Intrinsics.checkNotNullParameter(map, "permissions");
                // Logging, API 29 stepping and any follow-up dialog are all left to the requester.
                this.owner.onPermissionsResult(map);
                return Unit.INSTANCE;
            }

            case 1: {
                // The returned Intent is not consulted; the outcome is judged only by checking
                // each permission again.
                Intent intent = (Intent) v;
                PermissionRequester permissionRequester = this.owner;
                String[] permissions = permissionRequester.getPermissions();
                // Stops at the first permission still missing and reports denial. For example,
                // with [A, B] where A is granted and B is not, onDenied runs once and both stored
                // callbacks stay in place.
                for(int i = 0; i < permissions.length; ++i) {
                    String permission = permissions[i];
                    if (permissionRequester.isGranted(permission)) {
                        continue;
                    }
                    Function0 onDenied = permissionRequester.onDenied;
                    if (onDenied != null) {
                        onDenied.invoke();
                    }
                    return Unit.INSTANCE;
                }

                Function0 onAllGranted = permissionRequester.onAllGranted;
                if (onAllGranted != null) {
                    onAllGranted.invoke();
                }
                // Both callbacks are cleared only after success, so a later event cannot fire them
                // again.
                permissionRequester.onAllGranted = null;
                permissionRequester.onDenied = null;
                return Unit.INSTANCE;
            }

            default: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) v;
                // Throws if the emitted view lifecycle owner is null.
                Intrinsics.checkNotNull(lifecycleOwner);
                FragmentPermissionRequester permissionRequester = this.owner;
                FragmentManager fragmentManager = permissionRequester.getFragmentManager();
                FragmentResultListener okListener = new FragmentResultListener(permissionRequester, 2);
                // OK on the rationale dialog maps to kind 2, which requests the permissions still
                // missing.
                fragmentManager.setFragmentResultListener(permissionRequester.okRequestKey, lifecycleOwner, okListener);
                FragmentManager fragmentManager1 = permissionRequester.getFragmentManager();
                FragmentResultListener fragmentResultListener = new FragmentResultListener(permissionRequester, 3);
                // Cancel on the rationale dialog takes the default branch and reports denial.
                fragmentManager1.setFragmentResultListener(permissionRequester.cancelRequestKey, lifecycleOwner, fragmentResultListener);
                FragmentManager fragmentManager2 = permissionRequester.getFragmentManager();
                FragmentResultListener fragmentResultListener1 = new FragmentResultListener(permissionRequester, 0);
                // The positive settings answer opens app settings and the negative one reports
                // denial. Each listener is bound to lifecycleOwner, so it is removed when that
                // view is destroyed.
                fragmentManager2.setFragmentResultListener(permissionRequester.settingsPositiveKey, lifecycleOwner, fragmentResultListener1);
                FragmentManager fragmentManager3 = permissionRequester.getFragmentManager();
                FragmentResultListener fragmentResultListener2 = new FragmentResultListener(permissionRequester, 1);
                fragmentManager3.setFragmentResultListener(permissionRequester.settingsNegativeKey, lifecycleOwner, fragmentResultListener2);
                return Unit.INSTANCE;
            }
        }
    }
}
