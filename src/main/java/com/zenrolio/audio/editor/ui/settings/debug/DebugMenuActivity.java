/*
 * Activity that shows the debug menu layout and plugs into Hilt's generated component machinery.
 * onCreate runs inject first, which calls the base onCreate and, only when the Application is a
 * GeneratedComponentManager, fetches a SavedStateHandleHolder from the lazily created
 * ActivityComponentManager; onDestroy clears that holder. The fragment container's padding is then
 * driven by window insets.
 */
package com.zenrolio.audio.editor.ui.settings.debug;

import app.debugmenu.DebugMenuCallback;
import app.debugmenu.PaddingApplier;

import app.ui.compat.FragmentViewCompatKt;

import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;

public final class DebugMenuActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Guards the double-checked creation of componentManager so only one manager is built even
     * under concurrent calls.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so a thread that sees a non-null value also sees the fully constructed manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedStateHolder;

    public DebugMenuActivity() {
        super(R.layout.activity_redist_debug);
        // Registered in the constructor so the callback runs once a context is available, which is
        // before onCreate.
        addOnContextAvailableListener(new DebugMenuCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject must come first because it is what calls the base onCreate; using views or the
        // component before it would run ahead of activity setup.
        inject(savedInstanceState);
        FragmentContainerView findViewById = findViewById(R.id.fragment_container);
        Intrinsics.checkNotNull(findViewById);
        // Insets are applied to the container through two PaddingApplier instances built for the
        // same view.
        FragmentViewCompatKt.applyInsets(findViewById, new PaddingApplier(findViewById, 0), new PaddingApplier(findViewById, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder wrapper = savedStateHolder;
        if (wrapper != null) {
            // The holder stays null when the Application is not a GeneratedComponentManager, hence
            // the check before clearing.
            wrapper.clear();
        }
    }

    public boolean injected = false;

    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder comes from the retained component's view model, so every activity
            // instance gets the same one.
            savedStateHolder = getComponentManager().getSavedStateHandleHolder();
            // Extras are set only when the holder is invalid, so a holder that is still valid
            // keeps the extras it already has.
            if (savedStateHolder.isInvalid()) {
                savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so view models come from Hilt's activity factory, with the base
        // one as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public static final int DEFAULT_VALUE = 0;
}
