package callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.remoteconfig2.RemoteConfigDispatcher;

/**
 * Activity-result callback of a fragment: the result and the fragment go to the dispatcher's
 * branch for kind (9: the edit-function list's write-settings result).
 */
public final class FragmentCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        new RemoteConfigDispatcher(this.target, this.kind).invoke(result);
    }
}
