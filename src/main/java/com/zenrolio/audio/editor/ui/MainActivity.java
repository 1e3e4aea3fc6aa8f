/*
 * Hosts the main fragment container and turns navigation commands and screen events into fragment
 * transactions, activity starts or back presses. handleScreenEvent maps each event to an ad call,
 * a log entry or a ShowFragmentCommand, and passes those commands to handleNavigationEvent.
 * handleNavigationEvent either pushes a screen onto the back stack with vertical shared-axis
 * transitions, or clears the stack and swaps the root screen. Hilt injection runs from a
 * context-available listener registered in the constructor, so it happens inside the
 * super.onCreate call that injectActivity makes. The component manager is created lazily under a
 * lock, and the saved-state holder obtained at creation is cleared in onDestroy.
 */
package com.zenrolio.audio.editor.ui;

import app.audio.ContextHolder;

import purchase.PurchaseRequest;

import app.fetch.DelegatingCallback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.di.ActivityComponent;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import app.mp3.stream.Logger2;

import app.ui.ActivityViewModel;

import app.ui.BaseAdActivity;

import app.ui.CreationExtrasGetter;

import app.ui.CreationExtrasSupplier;

import app.ui.DefaultFactoryFetcher;

import app.ui.DefaultFactoryGetter;

import app.ui.HomeNavigationTarget;

import app.ui.MainActivityCallback;

import mainui.MainNavigationTarget;

import app.ui.NavigationEvent;

import app.ui.NavigationEvent2;

import app.ui.SavedAudioEvent;

import app.ui.ViewByIdProvider;

import app.ui.ViewModelStoreGetter;

import app.ui.ViewModelStoreSupplier;

import nativead.NativeAdDefault;

import app.main.nav.BackCommand;

import navigation.ContainerPlacement;

import navigation.FragmentPlacement;

import navigation.GoBackCommand;

import navigation.NavigationChannel;

import navigation.NavigationCommand;

import navigation.ReplacePlacement;

import navigation.ShowFragmentCommand;

import navigation.StartActivityCommand;

import app.util.PlatformUtils;

import app.provider.ServiceFactory;

import kotlin.jvm.internal.Reflection;

import app.saved.audio.SavedAudioFragmentFactory;

import androidx.core.splashscreen.SplashScreen;

import com.google.android.material.transition.MaterialSharedAxis;


import app.viewmodel.CommandChannelViewModel;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import androidx.fragment.app.FragmentContainerView;

import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.ViewModelProvider;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import com.zenrolio.audio.editor.ui.main.MainFragment;

import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;

import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;

import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import kotlin.NoWhenBranchMatchedException;

public final class MainActivity extends BaseAdActivity implements GeneratedComponentManager<Object> {
    public static final int DEFAULT_FLAGS;
    /**
     * Resolved from this activity's view-model store on the first getValue and then kept for the
     * activity's lifetime; onAdsReady sends commands through it.
     */
    public final ViewModelLazy viewModel;

    /**
     * A second lazily resolved view model, of type NavigationChannel, built through its own store,
     * factory and extras suppliers.
     */
    public final ViewModelLazy sharedViewModel;

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this lazy and fragmentContainerLazy must only be
     * read from one thread.
     */
    public final Object ctaLazy;
    public Logger2 logger;

    /**
     * Finds the view with id fragment_container_main on first access and caches it for
     * handleNavigationEvent.
     */
    public final Object fragmentContainerLazy;

    public boolean canCommit;

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a manager fully
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder navigationController;

    public MainActivity() {
        // ComponentActivity fires this listener at the start of its onCreate, so fields are
        // injected during the super.onCreate call in injectActivity, before the rest of onCreate
        // runs.
        addOnContextAvailableListener(context -> inject());
        DefaultFactoryGetter factoryProducer = new DefaultFactoryGetter(this);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityViewModel.class), new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(null, this));

        DefaultFactoryFetcher factoryProducer1 = new DefaultFactoryFetcher(this);
        sharedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NavigationChannel.class), new ViewModelStoreSupplier(this), factoryProducer1, new CreationExtrasSupplier(null, this));

        ctaLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ServiceFactory(2));
        fragmentContainerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewByIdProvider(this, R.id.fragment_container_main));
        canCommit = true;
    }

    /**
     * Once ads are ready, sends the shared BackCommand instance through the activity view model
     * instead of touching fragments directly.
     */
    @Override
    public final void onAdsReady() {
        CommandChannelViewModel value = (ActivityViewModel) viewModel.getValue();
        value.send(BackCommand.instance);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Fills the injected fields once, when the context first becomes available.
     */
    public final void inject() {
        // The flag turns any repeat call into a no-op, so this activity is injected at most once.
        if (!injected) {
            injected = true;
            ((ActivityComponent) generatedComponent()).injectMainActivity(this);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Dispatches on the command type: ShowFragmentCommand goes by its placement,
     * StartActivityCommand starts its intent and GoBackCommand triggers a back press. Any other
     * type throws NoWhenBranchMatchedException, and so does null, because it fails every
     * instanceof test.
     */
    public final void handleNavigationEvent(NavigationCommand event) {
        if (event instanceof ShowFragmentCommand) {
            ShowFragmentCommand showFragmentCommand = (ShowFragmentCommand) event;
            final FragmentPlacement c = showFragmentCommand.getPlacement();

            if (c instanceof ContainerPlacement) {
                // Forward vertical shared-axis transition for the incoming screen; the outgoing
                // screen gets the matching exit transition below.
                showFragmentCommand.getFragment().setEnterTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
                FragmentContainerView container = (FragmentContainerView) ((Lazy) fragmentContainerLazy).getValue();

                // Walks up the view tree to find the fragment that owns the container view.
                View view = container;
                Fragment ownerFragment;
                while (true) {
                    if (view == null) {
                        ownerFragment = null;
                        break;
                    }
                    Object tag = view.getTag(R.id.fragment_container_view_tag);
                    if (tag instanceof Fragment) {
                        ownerFragment = (Fragment) tag;
                    } else {
                        ownerFragment = null;
                    }
                    if (ownerFragment != null) {
                        break;
                    }
                    ViewParent parent = view.getParent();
                    if (parent instanceof View) {
                        view = (View) parent;
                        continue;
                    }
                    view = null;
                }

                // Picks the FragmentManager that holds the container. That is the owning
                // fragment's child manager if one was found; otherwise it is the activity's
                // manager, reached by unwrapping ContextWrapper layers until a FragmentActivity
                // appears. Both dead ends throw IllegalStateException.
                FragmentManager containerFragmentManager;
                if (ownerFragment == null) {
                    Context context = container.getContext();
                    FragmentActivity fragmentActivity;
                    while (true) {
                        // The ContextWrapper test comes first and ends the walk at a plain
                        // Context; a FragmentActivity is itself a ContextWrapper, so it still
                        // reaches the next check.
                        if (!(context instanceof ContextWrapper)) {
                            fragmentActivity = null;
                            break;
                        }
                        if (context instanceof FragmentActivity) {
                            fragmentActivity = (FragmentActivity) context;
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (fragmentActivity == null) {
                        throw new IllegalStateException("View " + container
                                + " is not within a subclass of FragmentActivity.");
                    }
                    containerFragmentManager = fragmentActivity.getSupportFragmentManager();
                } else {
                    if (!ownerFragment.isAdded()) {
                        throw new IllegalStateException("The Fragment " + ownerFragment + " that owns View " + container
                                + " has already been destroyed. Nested fragments should always use the child FragmentManager.");
                    }
                    containerFragmentManager = ownerFragment.getChildFragmentManager();
                }
                // Null when the container is empty, for example on the first push, in which case
                // only the enter transition plays.
                Fragment currentScreen = containerFragmentManager.findFragmentById(container.getId());
                if (currentScreen != null) {
                    currentScreen.setExitTransition(new MaterialSharedAxis(MaterialSharedAxis.Y, true));
                }

                FragmentManager fragmentManager = getSupportFragmentManager();
                // The commit goes through the activity's manager with an unnamed back-stack entry,
                // so a back press undoes this replace. Plain commit throws IllegalStateException
                // after onSaveInstanceState; commitAllowingStateLoss does not, but the change can
                // be lost on state restore.
                boolean allowStateLoss = showFragmentCommand.getAllowStateLoss();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.replace(R.id.fragment_container_main, showFragmentCommand.getFragment());
                transaction.addToBackStack(null);
                if (allowStateLoss) {
                    transaction.commitAllowingStateLoss();
                    return;
                }
                transaction.commit();
            } else if (c instanceof ReplacePlacement) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // Pops every back-stack entry synchronously, so the lookup below sees the root
                // screen rather than a pushed one.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                Fragment currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_main);
                // isInstance also matches subclasses. A fragment of the same class leaves the
                // current screen in place; an empty container gets the new screen.
                if (currentFragment == null || !Reflection.getOrCreateKotlinClass(currentFragment.getClass()).isInstance(showFragmentCommand.getFragment())) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container_main, showFragmentCommand.getFragment());
                    // commitNow applies the swap at once; since it cannot be combined with
                    // addToBackStack, it leaves no back-stack entry, and a back press cannot undo
                    // the new root.
                    transaction.commitNow();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof StartActivityCommand) {
            startActivity(((StartActivityCommand) event).getIntent());
        } else if (event instanceof GoBackCommand) {
            // Routed through the dispatcher so that enabled OnBackPressedCallbacks, including
            // those registered for fragments, run before the default back handling.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Whether the consent SDK asks for a privacy-options entry; the drawer shows its item only then.
     */
    public final boolean isPrivacySettingsVisible() {
        return isPrivacyOptionsRequired();
    }

    /**
     * Opens the consent SDK's privacy-options form.
     */
    public final void showPrivacySettings() {
        showPrivacyOptions();
    }

    /**
     * Drops every screen opened on top of the main screen.
     */
    public final void navigateHome() {
        // popBackStack only queues the pop, so unlike the ReplacePlacement path the stack is not
        // yet empty when this returns.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Maps screen events to actions. A SavedAudioEvent shows an interstitial, logs
     * FinishScreenOpen and pushes a SavedAudioFragment built from the event's config. A
     * MainNavigationTarget arriving while a MainFragment is already the root clears the back stack
     * and keeps that fragment. A NavigationEvent only shows an interstitial for its placement, and
     * any other event throws NoWhenBranchMatchedException.
     */
    public final void handleScreenEvent(NavigationEvent2 event) {
        if (event instanceof SavedAudioEvent) {
            SavedAudioEvent savedAudioEvent = (SavedAudioEvent) event;
            SavedAudioConfig config = savedAudioEvent.getConfig();

            interstitialAdsController.showInterstitial(NativeAdDefault.instance);

            logger.logEvent("FinishScreenOpen");
            SavedAudioFragment fragment = SavedAudioFragmentFactory.newInstance(config);
            handleNavigationEvent(new ShowFragmentCommand(fragment, null, false, 6, null));
        } else if (event instanceof MainNavigationTarget) {
            MainFragment fragment = new MainFragment();
            handleNavigationEvent(new ShowFragmentCommand(fragment, ReplacePlacement.instance, false, 4, null));
        } else if (event instanceof HomeNavigationTarget) {
            this.navigateHome();
        } else if (event instanceof NavigationEvent) {
            NavigationEvent navigationEvent = (NavigationEvent) event;
            interstitialAdsController.showInterstitial(navigationEvent.getPlacement());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Calls super.onCreate, which runs the injection listener. Only when the application is a Hilt
     * component manager does it keep the SavedStateHandleHolder; an invalid holder is given the
     * activity's default creation extras.
     */
    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            if ((navigationController = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
                navigationController.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed before injectActivity because installSplashScreen has to run before
        // super.onCreate.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(new DelegatingCallback(this, 12));
        injectActivity(savedInstanceState);

        Intent intent = this.getIntent();

        // The cast to PurchaseRequest and the refresh happen only when readLaunchFlags accepts the
        // launch intent.
        if (PlatformUtils.readLaunchFlags(intent)) {
            ((PurchaseRequest) userTierProvider).refresh();
        }

        Lifecycle lifecycle1 = this.getLifecycle();
        lifecycle1.addObserver(new MainActivityCallback(this, 0));

        if (PlatformUtils.isDebugOnStart()) {
            this.startActivity(new Intent(this, DebugMenuActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // navigationController stays null when the application is not a component manager, hence
        // the check before clear.
        super.onDestroy();
        SavedStateHandleHolder navController = this.navigationController;
        if (navController != null) {
            navController.clear();
        }
    }

    /**
     * Wraps the default factory with Hilt's activity factory so that Hilt-built view models
     * receive their dependencies.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
