/*
 * Gives a RecyclerView holder its own lifecycle that follows a parent lifecycle. The holder
 * observes the parent and forwards start, resume, pause, stop and destroy into a registry that the
 * subclass supplies. The constructor does not subscribe; resetLifecycle must be called first to
 * create a CREATED registry and attach the holder to the parent.
 */
package com.zenrolio.audio.editor.ui.main.studio.item;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LifecycleAwareViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner, DefaultLifecycleObserver {
    public final Lifecycle parentLifecycle;

    public LifecycleAwareViewHolder(View itemView, Lifecycle parentLifecycle) {
        super(itemView);
        this.parentLifecycle = parentLifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Goes through the abstract getter so owners always see the registry most recently
        // installed by resetLifecycle.
        return getLifecycleRegistry();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    public abstract LifecycleRegistry getLifecycleRegistry();

    public abstract void setLifecycleRegistry(LifecycleRegistry lifecycleRegistry);

    @Override
    public final void onPause(LifecycleOwner owner) {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // After forwarding destroy the holder unsubscribes, so the parent no longer drives a
        // finished registry.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        parentLifecycle.removeObserver(this);
    }

    // Destroys the current item lifecycle if needed and replaces it with a new one in the CREATED state.
    public final void resetLifecycle() {
        // CREATED, STARTED and RESUMED pass; an INITIALIZED or already DESTROYED registry is
        // skipped.
        if (getLifecycleRegistry().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        parentLifecycle.removeObserver(this);
        setLifecycleRegistry(new LifecycleRegistry(this));
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Adding the observer makes the parent replay events up to its own state, so under a
        // RESUMED parent the new registry goes to STARTED and then RESUMED at once. onCreate is
        // not overridden, which is why ON_CREATE is sent by hand above.
        parentLifecycle.addObserver(this);
    }
}
