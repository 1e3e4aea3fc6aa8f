/*
 * Adapts a plain callback to a lifecycle observer: each helper registers an anonymous
 * DefaultLifecycleObserver that overrides exactly one callback and hands the lifecycle owner to
 * the action.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Runs an action, given the lifecycle owner, each time a lifecycle reaches one event.
 */
public final class LifecycleActions {
    private LifecycleActions() {
    }

    /**
     * The observer is never removed, so the action runs again at every later start, not just the
     * first.
     */
    public static void doOnStart(Lifecycle lifecycle, Function1 action) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                action.invoke(owner);
            }
        });
    }

    public static void doOnResume(Lifecycle lifecycle, Function1 action) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                action.invoke(owner);
            }
        });
    }

    /**
     * Used for cleanup that must follow the owner's end, such as releasing resources tied to it.
     */
    public static void doOnDestroy(Lifecycle lifecycle, Function1 action) {
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                action.invoke(owner);
            }
        });
    }
}
