/*
 * Binds PermissionRequester to a Fragment. The constructor registers two activity-result
 * launchers, one for the multiple-permission request and one for the app settings screen, each
 * routed back through a PermissionCallback of a different kind. It also observes the fragment's
 * view lifecycle owner, so dialog result listeners are registered again for each new view. Dialogs
 * and their results go through the child fragment manager, and the activity comes from the
 * fragment.
 */
package permission.request;

import kotlin.jvm.internal.Intrinsics;

import app.contracts.AllowStartActivityContract;
import app.contracts.ResultCallbackWrapper;
import app.contracts.SettingsIntentContract;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import java.util.List;

public abstract class FragmentPermissionRequester extends PermissionRequester {
    public final Fragment fragment;
    public final ActivityResultLauncher requestPermissionLauncher;
    public final ActivityResultLauncher openSettingsLauncher;

    /**
     * Must be constructed early in the fragment's lifecycle, because AndroidX accepts
     * registerForActivityResult only before the fragment is created.
     */
    public FragmentPermissionRequester(Fragment fragment, List<? extends PermissionLogger> list) {
        super(list);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(list, "permissionLoggerList");
        this.fragment = fragment;
        PermissionCallback requestCallback = new PermissionCallback(this, 0);
        // The kind 0 callback receives the map of permission name to granted flag and passes it to
        // onPermissionsResult.
        ActivityResultLauncher requestLauncher = fragment.registerForActivityResult(new AllowStartActivityContract(new ActivityResultContracts.RequestMultiplePermissions()), new ResultCallbackWrapper(requestCallback));
        Intrinsics.checkNotNullExpressionValue(requestLauncher, "registerForActivityResult(...)");
        this.requestPermissionLauncher = requestLauncher;
        PermissionCallback settingsCallback = new PermissionCallback(this, 1);
        // The kind 1 callback runs when the settings screen returns and checks every permission
        // again.
        ActivityResultLauncher settingsLauncher = fragment.registerForActivityResult(new SettingsIntentContract(), new ResultCallbackWrapper(settingsCallback));
        Intrinsics.checkNotNullExpressionValue(settingsLauncher, "registerForActivityResult(...)");
        this.openSettingsLauncher = settingsLauncher;
        LiveData viewLifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        PermissionCallback lifecycleCallback = new PermissionCallback(this, 2);
        // The kind 2 callback registers the four dialog result listeners against each new view
        // lifecycle owner, so they end with that view and are renewed with the next one; the
        // observation itself is tied to the fragment's lifecycle.
        viewLifecycleOwnerLiveData.observe(fragment, new CallbackObserverAdapter(lifecycleCallback));
    }

    @Override
    public final ActivityResultLauncher getSettingsLauncher() {
        return this.openSettingsLauncher;
    }

    @Override
    public final ActivityResultLauncher getPermissionLauncher() {
        return this.requestPermissionLauncher;
    }

    @Override
    public final FragmentActivity requireActivity() {
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        return activity;
    }

    @Override
    public final FragmentManager getFragmentManager() {
        // The child manager keeps the dialogs shown for this fragment, and their results, inside
        // it.
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        return childFragmentManager;
    }
}
