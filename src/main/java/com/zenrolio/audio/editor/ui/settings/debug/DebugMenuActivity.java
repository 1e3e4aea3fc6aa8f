package com.zenrolio.audio.editor.ui.settings.debug;

import app.debugmenu.DebugMenuCallback;
import app.debugmenu.PaddingApplier;

import app.inject.FragmentExtensions;

import app.di.ActivityComponent;
import app.di.ActivityComponentBase;

import app.billing.ListenerBroadcaster;

import app.compat.TaggedWrapper;

import app.ui.compat.FragmentViewCompatKt;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ViewModelFactoryProvider;

import java.util.Map;

import app.hilt.HiltExtras;

import app.di.lifecycle.HiltViewModelFactory;

import app.generated.GeneratedComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the debug settings fragment and wires its component and view model factory by hand.
 */
public final class DebugMenuActivity extends BaseActivity implements GeneratedComponent {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public TaggedWrapper savedStateHolder;

    public DebugMenuActivity() {
        super(R.layout.activity_redist_debug);
        // The listener is registered in the constructor, so it runs as soon as a context is
        // available, before onCreate.
        addOnContextAvailableListener(new DebugMenuCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // inject calls super.onCreate. It must therefore run before the view lookup below, which
        // needs the content view from the constructor's layout.
        inject(savedInstanceState);
        FragmentContainerView findViewById = findViewById(R.id.fragment_container);
        Intrinsics.checkNotNull(findViewById);
        // System insets are applied to the container as padding.
        FragmentViewCompatKt.applyInsets(findViewById, new PaddingApplier(findViewById, 0), new PaddingApplier(findViewById, 1));
    }

    @Override
    public final void onDestroy() {
        // Empties the retained holder so it keeps no creation extras from this instance after
        // destroy. The next instance fills it again in inject.
        super.onDestroy();
        TaggedWrapper wrapper = savedStateHolder;
        if (wrapper != null) {
            wrapper.value = null;
        }
    }

    public boolean injected = false;

    /**
     * Calls super.onCreate first. The retained component is set up only when the application is a
     * GeneratedComponent; otherwise no holder is taken and onDestroy has nothing to clear.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponent) {
            // Take the saved-state holder from the retained view model and hand it the creation extras if it has none
            ActivityRetainedComponentManager componentHolder = getComponentManager().activityRetainedComponentManager;
            ComponentActivity componentActivity = componentHolder.viewModelStoreOwner;
            ViewModelFactoryProvider viewModelFactoryProvider = new ViewModelFactoryProvider(componentHolder.context);
            ViewModelProvider viewModelProvider = new ViewModelProvider(componentActivity, viewModelFactoryProvider);
            // The view model is retained across configuration changes, so every activity instance
            // gets the same holder.
            ActivityRetainedComponentManager.ActivityRetainedComponentViewModel viewModelHolder = (ActivityRetainedComponentManager.ActivityRetainedComponentViewModel) viewModelProvider.get(ActivityRetainedComponentManager.ActivityRetainedComponentViewModel.class);

            savedStateHolder = viewModelHolder.savedStateHandleHolder;
            // The holder is filled only when empty. Because onDestroy empties it, each new
            // instance puts in its own creation extras.
            if (savedStateHolder.isTargetNull()) {
                savedStateHolder.value = (MutableCreationExtras) getDefaultViewModelCreationExtras();
            }

        }
    }

    /**
     * Double-checked locking. The field is volatile so that other threads do not see a partly
     * built manager, and only one manager is ever created per activity.
     */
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

    /**
     * Wraps the default factory so that view models found in the component's map are built through
     * it. Other view models go to the default factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponent component = (ActivityComponent) (ActivityComponentBase) FragmentExtensions.get(this, ActivityComponentBase.class);
        ListenerBroadcaster broadcaster = component.createHiltViewModelMap();
        // getClass only forces a null check on the default factory.
        defaultViewModelProviderFactory.getClass();
        HiltExtras extraz = (HiltExtras) broadcaster.host;
        Map map = (Map) broadcaster.listeners;
        return new HiltViewModelFactory((Map) map, defaultViewModelProviderFactory, extraz);
    }

    public static final int DEFAULT_VALUE = 0;
}
