package com.zenrolio.audio.editor.ui;

import app.audio.ContextHolder;

import billing.PurchaseRequest;

import builders.ViewModelBuilder;

import app.fetch.DelegatingCallback;

import app.compat.TaggedWrapper;

import components.GeneratedComponent;

import app.di.ActivityComponent;

import extensions.FragmentExtensions;

import factories.ViewModelFactoryParts;

import finder.ActivityFinder;

import fragments.FragmentResultSender;

import hilt.HiltViewModelFactory;

import hilt.ViewModelEntryPoint;

import lazy.LazyFactory;

import lazy.LazyMode;

import lazy.LazyValue;

import listeners.ContextAvailableCallback;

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

import reflection.ReflectionHelper;

import app.saved.audio.SavedAudioFragmentFactory;

import state.SavedStateHost;

import state.SavedStateRegistryHolder;

import app.ui.events.SlideDistanceY;

import utils.FileUtils;

import viewmodel.MutableCreationExtras;

import app.viewmodel.CommandChannelViewModel;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;

import androidx.fragment.app.BackStackRecord;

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

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class MainActivity extends BaseAdActivity implements GeneratedComponent {
    public static final int DEFAULT_FLAGS;
    public final ViewModelLazy viewModel;

    public final ViewModelLazy sharedViewModel;

    public final Object ctaLazy;
    public Logger2 logger;

    public final Object fragmentContainerLazy;

    public boolean canCommit;

    /**
     * Written once under componentLock and read outside it; volatile makes sure a reader that sees
     * it non-null sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public TaggedWrapper navigationController;

    /**
     * The view models and lazies are only described here. Nothing is resolved until getValue, so
     * no store, factory or view is touched before onCreate.
     */
    public MainActivity() {
        m(new ContextAvailableCallback(this, 1));
        DefaultFactoryGetter factoryProducer = new DefaultFactoryGetter(this);
        viewModel = new ViewModelLazy(ReflectionHelper.getOrCreateKotlinClass(ActivityViewModel.class), new ViewModelStoreGetter(this), factoryProducer, new CreationExtrasGetter(null, this));

        DefaultFactoryFetcher factoryProducer1 = new DefaultFactoryFetcher(this);
        sharedViewModel = new ViewModelLazy(ReflectionHelper.getOrCreateKotlinClass(NavigationChannel.class), new ViewModelStoreSupplier(this), factoryProducer1, new CreationExtrasSupplier(null, this));

        ctaLazy = LazyFactory.create(LazyMode.NONE, new ServiceFactory(2));
        // The container is looked up on first getValue. It must not be read before the layout
        // holding fragment_container_main is set.
        fragmentContainerLazy = LazyFactory.create(LazyMode.NONE, new ViewByIdProvider(this, R.id.fragment_container_main));
        canCommit = true;
    }

    @Override
    public final void onAdsReady() {
        // Ads becoming ready is forwarded to the activity view model as a BackCommand rather than
        // handled here.
        CommandChannelViewModel value = (ActivityViewModel) viewModel.getValue();
        value.send(BackCommand.instance);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the common path takes no lock, and the second null check stops two
     * threads from each building a manager.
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

    /**
     * Any command type or placement not handled below throws NoWhenBranchMatchedException, so new
     * subtypes need a branch here.
     */
    public final void handleNavigationEvent(NavigationCommand event) {
        if (event instanceof ShowFragmentCommand) {
            ShowFragmentCommand showFragmentCommand = (ShowFragmentCommand) event;
            final FragmentPlacement c = showFragmentCommand.getPlacement();

            if (c instanceof ContainerPlacement) {
                // The enter transition is set on the incoming fragment and the exit transition on
                // the current one, both before the transaction is built.
                ActivityFinder.applyEnterTransition(showFragmentCommand.getFragment(), new SlideDistanceY(0, 1, null));
                FragmentContainerView container = (FragmentContainerView) ((LazyValue) fragmentContainerLazy).getValue();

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

                FragmentManager containerFragmentManager;
                if (ownerFragment == null) {
                    // Unwraps the ContextWrapper chain until a FragmentActivity is found; a
                    // context that is not a wrapper ends the search.
                    Context context = container.getContext();
                    FragmentActivity fragmentActivity;
                    while (true) {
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
                    // A detached owner has no usable child manager, so this fails fast instead of
                    // querying a stale one.
                    if (!ownerFragment.isAdded()) {
                        throw new IllegalStateException("The Fragment " + ownerFragment + " that owns View " + container
                                + " has already been destroyed. Nested fragments should always use the child FragmentManager.");
                    }
                    containerFragmentManager = ownerFragment.getChildFragmentManager();
                }
                // findFragmentById returns null when the container is still empty, e.g. before the
                // first screen is shown.
                ActivityFinder.applyExitTransition(containerFragmentManager.findFragmentById(container.getId()), new SlideDistanceY(0, 1, null));

                FragmentManager fragmentManager = getSupportFragmentManager();
                boolean allowStateLoss = showFragmentCommand.getAllowStateLoss();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.g(showFragmentCommand.getFragment(), R.id.fragment_container_main);
                transaction.c(null);
                // Exactly one of the two calls runs, chosen by the command's allowStateLoss; the
                // return only skips the other one.
                if (allowStateLoss) {
                    transaction.i(true);
                    return;
                }
                transaction.i(false);
            } else if (c instanceof ReplacePlacement) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                // The back stack is cleared before the current fragment is read, so the check
                // below sees the bottom screen.
                FragmentResultSender.clearBackStack(supportFragmentManager);

                Fragment currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_main);
                // isInstance also matches subclasses. A fragment of the same class, or an empty
                // container, leaves the current screen in place and adds nothing.
                if (currentFragment != null && !ReflectionHelper.getOrCreateKotlinClass(currentFragment.getClass()).isInstance(showFragmentCommand.getFragment())) {
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.g(showFragmentCommand.getFragment(), R.id.fragment_container_main);
                    transaction.j();
                }
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (event instanceof StartActivityCommand) {
            startActivity(((StartActivityCommand) event).getIntent());
        } else if (event instanceof GoBackCommand) {
            getOnBackPressedDispatcher().c();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void handleScreenEvent(NavigationEvent2 event) {
        if (event instanceof SavedAudioEvent) {
            SavedAudioEvent savedAudioEvent = (SavedAudioEvent) event;
            SavedAudioConfig config = savedAudioEvent.getConfig();

            // The interstitial is requested before the finish screen is logged and opened.
            FileUtils.showAd(interstitialAdsController, NativeAdDefault.instance);

            ActivityFinder.logEvent(logger, "FinishScreenOpen");
            SavedAudioFragment fragment = SavedAudioFragmentFactory.newInstance(config);
            // Mask 6 sets bits 1 and 2, so placement and allowStateLoss take their defaults
            // instead of the null and false given. A null placement would reach the throwing
            // branch.
            handleNavigationEvent(new ShowFragmentCommand(fragment, null, false, 6, null));
        } else if (event instanceof MainNavigationTarget) {
            MainFragment fragment = new MainFragment();
            // Mask 4 defaults only allowStateLoss, so ReplacePlacement is used as passed.
            handleNavigationEvent(new ShowFragmentCommand(fragment, ReplacePlacement.instance, false, 4, null));
        } else if (event instanceof HomeNavigationTarget) {
            this.navigateHome();
        } else if (event instanceof NavigationEvent) {
            NavigationEvent navigationEvent = (NavigationEvent) event;
            FileUtils.showAd(interstitialAdsController, navigationEvent.getPlacement());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * This performs super.onCreate. onCreate must call it exactly once, after the saved-state
     * setup.
     */
    public final void injectActivity(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is only fetched when the application is a GeneratedComponent; otherwise
        // navigationController stays null.
        if (this.getApplication() instanceof GeneratedComponent) {
            ActivityRetainedComponentManager retainedManager = this.getComponentManager().d;
            ComponentActivity activity = retainedManager.a;
            // The holder comes from an activity-scoped ViewModelProvider, so it survives
            // configuration changes. Extras are set only while it reports invalid.
            if ((navigationController = ((dagger.hilt.android.internal.managers.e_2) new ViewModelProvider(activity,
                    new dagger.hilt.android.internal.managers.c_2(retainedManager.b))
                    .get(dagger.hilt.android.internal.managers.e_2.class)).e).isInvalid()) {
                navigationController.setExtras((MutableCreationExtras) this.getDefaultViewModelCreationExtras());
            }
        }
    }

    static {
        // Always 0; nothing in this class changes it.
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Installed and given its condition before injectActivity runs super.onCreate.
        SavedStateHost savedStateHost = new SavedStateHost(this, null);
        SavedStateRegistryHolder savedStateRegistry = savedStateHost.holder;
        savedStateRegistry.install();
        savedStateRegistry.setCondition(new DelegatingCallback(this, 12));
        injectActivity(savedInstanceState);

        Intent intent = this.getIntent();

        // Refresh only runs when the launch intent's flags ask for it.
        if (PlatformUtils.readLaunchFlags(intent)) {
            ((PurchaseRequest) userTierProvider).refresh();
        }

        Lifecycle lifecycle1 = this.getLifecycle();
        FragmentExtensions.observeLifecycle(lifecycle1, new MainActivityCallback(this, 0));

        // Started last, so it opens on top of a fully created main activity.
        if (PlatformUtils.isDebugMenuRequested()) {
            this.startActivity(new Intent(this, DebugMenuActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TaggedWrapper navController = this.navigationController;
        // Null when injection was skipped, so the check is required.
        if (navController != null) {
            navController.clear();
        }
    }

    /**
     * Builds a new factory on every call. The default factory stays the fallback, and the Hilt key
     * map and builder come from the entry point.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryParts factoryParts = ((ActivityComponent) (ViewModelEntryPoint) FragmentExtensions.getEntryPoint(this, ViewModelEntryPoint.class)).getInternalFactoryFactory();
        ViewModelBuilder componentBuilder = (ViewModelBuilder) factoryParts.componentBuilder;
        Map viewModelKeys = (Map) factoryParts.viewModelKeys;
        return new HiltViewModelFactory(viewModelKeys, defaultFactory, componentBuilder);
    }
}
