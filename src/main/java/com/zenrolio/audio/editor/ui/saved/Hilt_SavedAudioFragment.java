package com.zenrolio.audio.editor.ui.saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.A0_2;

import app.ads.AdsServices;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.base.NavigationFragment;

import dagger.hilt.android.internal.managers.k_2;
import dagger.hilt.android.internal.managers.l_2;

import di.FragmentComponentImpl;

import o1.a_2;

import saved.SavedAudioFragmentComponent;

import savedaudio.ui.SavedAudioItemViewModelFactory;

import w9.b_2;

/**
 * Base for SavedAudioFragment: builds its component on first use and fills presenterFactory and
 * navigator once, when the fragment is attached.
 */
public abstract class Hilt_SavedAudioFragment extends NavigationFragment implements b_2 {

    public l_2 fragmentComponentManager;

    public boolean disableGetContextFix;

    public volatile k_2 generatedComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SavedAudioFragment(int layoutId) {
        super(R.layout.fragment_saved_audio);
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object c() {
        // The field is volatile, so the unlocked check sees only a fully built object. The second
        // check under componentLock stops two threads from each creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new k_2(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null unless disableGetContextFix is set. Otherwise
        // fragmentComponentManager is returned, built on first use.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return fragmentComponentManager;
    }

    @Override
    public final A0_2 getDefaultViewModelProviderFactory() {
        return k0.b_2.x(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // This runs only once. Both fields keep their first values, taken from the first host
        // context seen.
        if (fragmentComponentManager == null) {
            fragmentComponentManager = new l_2(super.getContext(), this);
            disableGetContextFix = k0.b_2.A(super.getContext());
        }
    }

    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps the fields from being assigned
        // twice.
        if (!injected) {
            injected = true;
            SavedAudioFragmentComponent savedAudioFragmentComponent = (SavedAudioFragmentComponent) c();
            SavedAudioFragment savedAudioFragment = (SavedAudioFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) savedAudioFragmentComponent;
            savedAudioFragment.presenterFactory = (SavedAudioItemViewModelFactory) fragmentComponent.savedAudioItemViewModelFactoryProvider.get();
            savedAudioFragment.navigator = (AdsServices) fragmentComponent.singletonComponent.adsServicesProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new l_2(onGetLayoutInflater, this));
    }

    public Hilt_SavedAudioFragment() {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        l_2 contextWrapper = fragmentComponentManager;
        // Passes on the first attach, while the field is still null. On a later attach it passes
        // only if k_2.b of the existing field is this same activity.
        a_2.j(contextWrapper == null || k_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
