/*
 * Shows the paywall for a SubscriptionConfig set on it by the host activity. onCreate sets up
 * click feedback from the config's vibration and sound flags. onStart observes purchase updates
 * along with the billing readiness and start time. onViewCreated derives app bar visibility, an
 * opaque-background flag and an optional SnapshotController from the subscription type and screen
 * size. Those values feed a shared PaywallState that the offer, the controller and the app bar
 * close button all act on. Results from the follow-up offer screen are turned into a
 * FollowupOfferClosed event and a "SubscriptionClose" timing log.
 */
package com.zenrolio.foundation.android.userinteraction.subscription;

import app.audio.handlers.ActionCallback;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.Intrinsics;
import jvminternal.PropertyReference;

import properties.VolumeAudioConfigDelegate;

import kotlin.reflect.KProperty;

import viewmodels.FragmentExtensions;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionBinding;
import com.zenrolio.foundation.android.userinteraction.subscription.model.DiscountBlockConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

import app.result.FragmentArgumentDelegate;

import screen.ActivityLauncher;

import insets.FileUtils;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;

import app.subscription2.SubscriptionScreenAction;
import app.subscription2.SubscriptionFragmentCallback;
import app.subscription2.ConstructorMarkerHolder;
import app.subscription2.FragmentProvider;
import app.subscription2.ViewModelStoreOwnerProvider;
import app.subscription2.ViewModelStoreProvider;
import app.subscription2.CreationExtrasProvider;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionViewModel;
import subscriptionscreen.FollowupOfferClosed;
import app.subscription2.SubscriptionPurchaseListener;

import paywall.PaywallSetup;
import subscription.paywall.OfferProvider;
import subscription.paywall.SubscriptionInitializer;
import subscription.paywall.PaywallConfig;
import paywall.AppBarVisibility;
import subscription.paywall.PaywallState;

import paywallview.PaywallController;

import app.subscription.events.PlacementEvent;

import billing2.InAppPurchaseManager;
import billing2.InAppManagerCompanion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import analytics.AnalyticsEvent;

import app.logging2.LogEventsKt;

import app.speed.ActionDispatcher;
import app.speed.ClickHandler;

import app.feedback2.DeferredValueProvider;

import app.dialog.InsetsPaddingApplier;

import app.timing.UptimeClock;

import app.editor.snapshot.SnapshotController;

import app.userreviews.CarouselListener;

import offers.Offer;

import app.subscription.parcel.PlanType;

import haptics.ClickFeedback;

import java.util.Objects;

public final class SubscriptionFragment extends Fragment {
    /**
     * Holds the KProperty for "config". It is the key passed to configDelegate on every read and
     * write, and the activity uses it when storing the config.
     */
    public static final KProperty[] properties;
    public static final ConstructorMarkerHolder companion;
    /**
     * Created from FragmentArgumentDelegate.argument with no default. It must be given a value
     * before getConfig is first called.
     */
    public final VolumeAudioConfigDelegate configDelegate =
        (VolumeAudioConfigDelegate) FragmentArgumentDelegate.argument(this, null)
            .provideDelegate(this, SubscriptionFragment.properties[0]);
    /**
     * Resolved on first getViewModel call, with this fragment's store owner and
     * SubscriptionScreenAction(this, 0) passed as the last argument.
     */
    public final ViewModelLazy viewModel;
    /**
     * Configured in onCreate. It is created here so it exists before any lifecycle callback runs.
     */
    public final ClickFeedback adLoader;

    static {
        // The signature string matches the getConfig method below, so the reference describes the
        // same property that getConfig reads.
        PropertyReference property = new PropertyReference(SubscriptionFragment.class, "config", "getConfig()Lcom/zenrolio/foundation/android/userinteraction/subscription/model/SubscriptionConfig;", 0);
        Objects.requireNonNull(ReflectionFactory.factory);
        properties = new KProperty[]{property};
        companion = new ConstructorMarkerHolder(null);
    }

    public SubscriptionFragment() {
        super(R.layout.fragment_subscription);

        SubscriptionScreenAction subscriptionScreenAction = new SubscriptionScreenAction(this, 0);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The view model store owner is resolved lazily from this fragment with LazyThreadSafetyMode.NONE, so
        // the view model should be first read on a single thread.
        Lazy lazyValue = LazyKt.lazy(
            LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        // The store and the creation extras both come from the same lazy owner, so they are
        // resolved together on first access.
        this.viewModel = FragmentExtensions.createViewModelLazy(
            this,
            ReflectionFactory.getOrCreateKotlinClass(SubscriptionViewModel.class),
            new ViewModelStoreProvider(lazyValue),
            new CreationExtrasProvider(null, lazyValue),
            subscriptionScreenAction);

        this.adLoader = new ClickFeedback();
    }

    public final SubscriptionConfig getConfig() {
        KProperty property = properties[0];
        return (SubscriptionConfig)this.configDelegate.getValue(this, property);
    }

    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel)this.viewModel.getValue();
    }

    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);

        // Only request code 25698 with RESULT_OK (-1) and a non-null intent is handled. Any other
        // result, or a missing "followup_offer_closed" extra, is ignored.
        if (i == 25698) {
            if (i2 == -1) {
                if (intent != null) {
                    if (intent.getBooleanExtra("followup_offer_closed", false)) {
                        SubscriptionViewModel context = getViewModel();
                        // The event is sent to the view model before logging, and the log fields
                        // are taken from the view model's own config rather than this fragment's.
                        context.sendEvent(FollowupOfferClosed.INSTANCE);
                        SubscriptionConfig config = context.config;
                        String placement = config.placement;
                        Intrinsics.checkNotNullParameter(placement, "placement");
                        String analyticsType = config.analyticsType;
                        Intrinsics.checkNotNullParameter(analyticsType, "subscriptionType");
                        SubscriptionType type = config.type;
                        Intrinsics.checkNotNullParameter(type, "type");
                        // For example, a config with placement "p" and analyticsType "a" logs a
                        // "SubscriptionClose" timing carrying p, a, the type and
                        // paywallCustomization.
                        AnalyticsEvent timing = LogEventsKt.createTiming(
                            "SubscriptionClose",
                            new PlacementEvent(placement, analyticsType, type, config.paywallCustomization));
                        LogEventsKt.getLogger().logEvent(timing);

                        return;
                    }
                }
            }
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Boolean vibrationEnabled = getConfig().vibrationEnabled;
        Boolean soundEnabled = getConfig().soundEnabled;

        // The flags are Boolean objects and are passed through unchanged, so a null flag reaches
        // configure as null.
        this.adLoader.configure(context, vibrationEnabled, soundEnabled);
    }

    public void onStart() {
        super.onStart();

        // Billing readiness and uptime are captured once per onStart, before the listener exists.
        // The listener therefore sees the state at the moment observation began.
        boolean ready = InAppManagerCompanion.getInstance().client.isReady();
        long uptimeMillis = UptimeClock.uptimeMillis();

        InAppPurchaseManager instance = InAppManagerCompanion.getInstance();

        LifecycleOwner fOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(fOwner, "getViewLifecycleOwner(...)");

        SubscriptionPurchaseListener listener = new SubscriptionPurchaseListener(this, ready, uptimeMillis);

        // Observation is tied to the view lifecycle owner, so it needs the view to exist, which
        // holds from onStart onward.
        instance.observe(fOwner, listener);
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        new PaywallSetup();
        SubscriptionConfig config = getConfig();
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        boolean largeScreen = ActivityLauncher.isLargeScreen(context);
        Intrinsics.checkNotNullParameter(config, "config");

        SubscriptionType type = config.type;
        type.getClass();

        // The choice depends on the type. Discount with an Advanced discount block on a non-large
        // screen gives SCROLL_DEPENDENT. Standard with a VERTICAL plan gives SCROLL_DEPENDENT.
        // WinBack and every other Discount or Standard case give ALWAYS_VISIBLE.
        AppBarVisibility visibility;
        if (type instanceof SubscriptionType.Discount) {
            visibility = ((SubscriptionType.Discount)type).discountBlockConfig instanceof DiscountBlockConfig.Advanced && !largeScreen
                ? AppBarVisibility.SCROLL_DEPENDENT : AppBarVisibility.ALWAYS_VISIBLE;
        } else if (type instanceof SubscriptionType.WinBack) {
            visibility = AppBarVisibility.ALWAYS_VISIBLE;
        } else {
            if (!(type instanceof SubscriptionType.Standard)) {
                // A type that is none of the three known subclasses fails here instead of falling
                // through to a default.
                throw new NoWhenBranchMatchedException();
            }
            visibility = ((SubscriptionType.Standard)type).featuresConfig.planType == PlanType.VERTICAL
                ? AppBarVisibility.SCROLL_DEPENDENT : AppBarVisibility.ALWAYS_VISIBLE;
        }

        // Opaque is true only for the same Discount + Advanced + non-large-screen case. For
        // example, a Standard VERTICAL paywall scrolls its app bar but stays transparent.
        boolean opaque;
        if (type instanceof SubscriptionType.Discount) {
            opaque = ((SubscriptionType.Discount)type).discountBlockConfig instanceof DiscountBlockConfig.Advanced && !largeScreen;
        } else {
            if (!(type instanceof SubscriptionType.Standard) && !(type instanceof SubscriptionType.WinBack)) {
                throw new NoWhenBranchMatchedException();
            }
            opaque = false;
        }

        PaywallConfig obj = new PaywallConfig(
            null,
            visibility,
            opaque);

        // The single PaywallState is shared by the controller, the offer callbacks, the presenter
        // and the close button, so all of them act on one state.
        PaywallState paywallState = new PaywallState(
            obj);

        SubscriptionConfig subscriptionConfig = getConfig();
        OfferProvider offerProvider = new OfferProvider(subscriptionConfig);
        SubscriptionConfig config44 = getConfig();
        SubscriptionInitializer subscriptionInitializer = new SubscriptionInitializer(config44);
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext(...)");
        boolean largeScreen2 = ActivityLauncher.isLargeScreen(context2);
        SubscriptionType type2 = getConfig().type;
        SnapshotController snapshotController;

        // The snapshot controller exists only in the Discount + Advanced + non-large-screen case
        // and is null otherwise. The controller and the action dispatcher both accept that null.
        if (type2 instanceof SubscriptionType.Discount) {
            if (((SubscriptionType.Discount)type2).discountBlockConfig instanceof DiscountBlockConfig.Advanced && !largeScreen2) {
                LifecycleOwner fOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(fOwner, "getViewLifecycleOwner(...)");
                // It is bound to the view lifecycle owner, not the fragment, so it follows the
                // view's lifetime.
                snapshotController = new SnapshotController(view, fOwner);
            } else {
                snapshotController = null;
            }
        } else {
            if (!(type2 instanceof SubscriptionType.Standard) && !(type2 instanceof SubscriptionType.WinBack)) {
                throw new NoWhenBranchMatchedException();
            }
            snapshotController = null;
        }

        PaywallController viewState = new PaywallController(
            paywallState, subscriptionInitializer, snapshotController);
        ActionCallback callback = new ActionCallback(paywallState, 27);
        SubscriptionConfig config5 = offerProvider.config;
        Offer aClass = offerProvider.getOffer(config5.type);
        // Offers that do not implement CarouselListener get neither the callback nor the
        // dispatcher. Each getOffer call uses the same config type.
        CarouselListener cm = aClass instanceof CarouselListener ? (CarouselListener)aClass : null;
        if (cm != null) {
            cm.setActionCallback(callback);
        }

        ActionDispatcher dispatcher = new ActionDispatcher(6, paywallState, snapshotController);
        Offer aClass2 = offerProvider.getOffer(config5.type);
        CarouselListener cm2 = aClass2 instanceof CarouselListener ? (CarouselListener)aClass2 : null;
        if (cm2 != null) {
            cm2.setActionDispatcher(dispatcher);
        }

        boolean carousel = offerProvider.getOffer(config5.type) instanceof CarouselListener;
        // The presenter is attached after the offer hooks are wired and before the view binding is
        // inflated.
        paywallState.presenter = new SubscriptionScreenAction(this, 1);
        DeferredValueProvider deferredValueProvider = new DeferredValueProvider(snapshotController, 7);
        SubscriptionFragmentCallback subscriptionFragmentCallback = new SubscriptionFragmentCallback(this, 1);
        SubscriptionScreenAction subscriptionScreenAction2 = new SubscriptionScreenAction(this, 2);
        SubscriptionScreenAction subscriptionScreenAction3 = new SubscriptionScreenAction(this, 3);
        SubscriptionFragmentCallback subscriptionFragmentCallback2 = new SubscriptionFragmentCallback(this, 2);

        FragmentSubscriptionBinding binding = FragmentSubscriptionBinding.bind(view);

        Context context5 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");

        FrameLayout frame = binding.appBarContainer;

        int i = context5.getResources().getConfiguration().orientation;
        LayoutInflater layoutInflater = LayoutInflater.from(context5);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(...)");

        int layout = R.layout.component_app_bar;
        // The app bar is inflated with appBarContainer as parent for layout params but is not
        // attached (false).
        View obj2 = layoutInflater.inflate(layout, frame, false);
        ComponentAppBarBinding appBar = ComponentAppBarBinding.bind(obj2);

        Intrinsics.checkNotNullExpressionValue(appBar, "also(...)");
        View constraint = appBar.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraint, "getRoot(...)");

        // Window insets are applied as padding on the app bar root.
        FileUtils.applyInsets(
           constraint,
            new InsetsPaddingApplier(7));
        Context context35 = constraint.getContext();

        ClickHandler clickHandler = new ClickHandler(paywallState, 21);
        appBar.closeButtonContainer.setOnClickListener(clickHandler);
        // The icon follows useOpaqueBackground from the PaywallConfig built above, so only the
        // opaque Discount case gets the opaque-background icon.
        int closeIconDrawableId = paywallState.config.useOpaqueBackground
            ? R.drawable.subscription_close_icon_opaque_background : R.drawable.subscription_close_icon_transparent_background;

        Intrinsics.checkNotNull(context35);
        Drawable drawable = ContextCompat.getDrawable(context35, closeIconDrawableId);
        // A drawable that cannot be resolved stops setup with IllegalStateException rather than
        // leaving the close button without a background.
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        appBar.closeButton.setBackground(drawable);

        throw null;
    }
}
