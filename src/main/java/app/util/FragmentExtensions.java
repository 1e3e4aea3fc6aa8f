package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Lifecycle helpers shared by the screens.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /**
     * Runs action once, with the owner, the next time the lifecycle is resumed: at once when it
     * already is.
     */
    public static void runOnLifecycle(final Lifecycle lifecycle, final Function1 action) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner owner) {
                lifecycle.removeObserver(this);
                action.invoke(owner);
            }
        });
    }
}
