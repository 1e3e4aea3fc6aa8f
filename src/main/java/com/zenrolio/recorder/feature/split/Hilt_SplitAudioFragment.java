/*
 * Supplies the Hilt dependency-injection plumbing that SplitAudioFragment extends. It creates a
 * FragmentComponentManager lazily and wraps the fragment's context in a FragmentContextWrapper.
 * Both getContext and the layout inflater go through that wrapper, and the view-model factory is
 * routed through Hilt's fragment factory. Both onAttach overloads make sure the wrapper exists and
 * run the injection step once, guarded by the shared injected flag. The Activity overload also
 * fails if the fragment is attached to a different activity than the one its wrapper was built
 * for.
 */
package com.zenrolio.recorder.feature.split;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.recording.edit.SplitAudioListener;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplitAudioFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from any thread.
     */
    public volatile FragmentComponentManager componentHolder;
    public boolean contextSet;
    public boolean injected = false;
    /**
     * Lock object used only by generatedComponent when it creates componentHolder.
     */
    public final Object componentLock = new Object();

    public Hilt_SplitAudioFragment() {
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and again inside it, so concurrent first calls still
        // create only one FragmentComponentManager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Runs only while componentManager is null, so the wrapper stays bound to the first
        // context the fragment was given.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // contextSet stores whether Hilt's getContext fix is disabled; when true, getContext
            // keeps returning the wrapper even after the base context is gone.
            this.contextSet = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, or after detach, unless contextSet was turned on by the flag
        // above.
        if (super.getContext() == null && !this.contextSet) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that view models created here
        // can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Set before injecting so a second onAttach call, from either overload, skips this step.
        if (!this.injected) {
            this.injected = true;
            SplitAudioListener listener = (SplitAudioListener) generatedComponent();
            SplitAudioFragment splitAudioFragment = (SplitAudioFragment) this;
            listener.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the Hilt context wrapper, so views inflated for this fragment
        // get that wrapper as their context.
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    public Hilt_SplitAudioFragment(int layoutId) {
        // Passes the split-audio layout to Fragment so the default onCreateView inflates it.
        super(R.layout.fragment_split_audio);
    }

    /**
     * Created lazily by ensureComponentManager. Its activity is compared on every Activity-based
     * attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
        // Only compares when a wrapper already exists; the first attach always passes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        // Fails with the given message when the fragment is reattached to another activity, which
        // happens if it was retained across activity recreation.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SplitAudioListener listener = (SplitAudioListener) generatedComponent();
            SplitAudioFragment splitAudioFragment = (SplitAudioFragment) this;
            listener.getClass();
        }
    }
}
