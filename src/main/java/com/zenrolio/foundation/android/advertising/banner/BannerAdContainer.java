/*
 * A FrameLayout banner slot that can show an in-house view first and then swap in a network banner
 * once it loads. The in-house view is kept for at least postponeDuration (4000 ms) before the
 * loaded banner replaces it, using a main-thread handler for the remaining wait. showPostponedAd
 * starts loading, but only once the view is attached and has a Lifecycle, which onAttachedToWindow
 * takes from the view tree. The same attach step registers the observer that pauses and resumes
 * the banner, and detaching undoes it, destroys the banner and cancels queued callbacks. Static
 * fields hold load and first-display timing shared by every instance in the process.
 */
package com.zenrolio.foundation.android.advertising.banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.FragmentExtensions;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.CategoryBuilder;
import analytics.TimeRangeFormatter;

import ads.banner.AdEventLambda;
import ads.banner.AdLoadRunnable;
import ads.banner.AdState;
import ads.banner.AdStatusView;
import ads.banner.BannerAdProvider;
import ads.banner.BannerStatusListener;
import ads.banner.BannerAdContainerConfiguration;
import ads.banner.BannerAdView;
import ads.banner.BannerViewUpdater;

import views.BannerView;

import kotlin.NoWhenBranchMatchedException;

import banner.BannerProvider;
import banner.BannerProviderCompanion;

import app.debug.menu.DebugMenu;

import app.compat.TaggedWrapper;

import app.logging2.LogEventsKt;


import platform.DebugMode;

import analytics.AnalyticsHub;

public final class BannerAdContainer extends FrameLayout {
    /**
     * Static, so shared by all containers: once true, no later container logs the first-display
     * event; onPause also sets it.
     */
    public static boolean hasBeenDisplayed;
    public static boolean inHouseEnabled;
    public static long lastLoadTime;
    public static long lastRefreshTime;
    public static long startTime;
    public static long lastRequestTime;
    public static boolean connectivityChecked;
    public static long connectivityCheckTime;
    public static boolean wasConnected;
    public final Activity activity;
    public final BannerAdProvider adUnit;
    public final BannerAdContainerConfiguration containerConfiguration;
    public BannerView currentAdView;
    /**
     * Uptime in ms when the in-house view was added; stays null if no in-house view was ever
     * shown.
     */
    public Long inHouseShownAt;
    public Lifecycle lifecycle;
    public final DefaultLifecycleObserver lifecycleObserver;
    public final callbacks.ContainerListener adListener;
    public BannerAdView bannerAdView;
    public AdStatusView inHouseIndicator;
    public final BannerProvider inHouseConfiguration;
    public final BannerViewUpdater inHouseLoader;
    public String pendingProvider;
    /**
     * Set when a banner loads while the container is not VISIBLE; the display event is then logged
     * from onVisibilityChanged.
     */
    public boolean pendingShow;
    /**
     * Created lazily on the main looper and cleared on detach, so delayed work never outlives the
     * view.
     */
    public Handler handler;
    public final boolean isDarkTheme;
    public final long postponeDuration;
    public BannerStatusListener statusListener;

    public BannerAdContainer(Activity activity, Context context, BannerAdProvider bannerConfiguration) {
        // Mask 24 (8 | 16) substitutes the null in-house provider and a default container
        // configuration, keeping the given context.
        this(activity, context, bannerConfiguration, null, null, 24, null);
    }

    public BannerAdContainer(Activity activity, Context context, BannerAdProvider bannerConfiguration, BannerProvider inHouseConfiguration) {
        this(activity, context, bannerConfiguration, inHouseConfiguration, null, 16, null);
    }

    public BannerAdContainer(Activity activity, BannerAdProvider bannerConfiguration) {
        // Mask 26 (2 | 8 | 16) also uses the activity itself as the context.
        this(activity, null, bannerConfiguration, null, null, 26, null);
    }

    public BannerAdContainer(Activity activity, Context context, BannerAdProvider bannerConfiguration, BannerProvider inHouseConfiguration, BannerAdContainerConfiguration containerConfiguration, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each mask bit picks a default for one argument: 2 for context, 8 for the in-house
        // provider, 16 for the configuration; other bits are ignored.
        this(activity, (mask & 2) != 0 ? activity : context, bannerConfiguration, (mask & 8) != 0 ? BannerProviderCompanion.getNullProvider() : inHouseConfiguration, (mask & 16) != 0 ? new BannerAdContainerConfiguration(0, 0, 0, null, 15, null) : containerConfiguration);
    }

    public BannerAdContainer(final Activity activity, Context context, BannerAdProvider bannerConfiguration, BannerProvider inHouseConfiguration, BannerAdContainerConfiguration containerConfiguration) {
        super(context);
        this.activity = activity;
        this.adUnit = bannerConfiguration;
        this.inHouseConfiguration = inHouseConfiguration;
        this.containerConfiguration = containerConfiguration;
        this.postponeDuration = 4000L;
        this.inHouseLoader = new BannerViewUpdater(this, context);
        int uiMode = context.getResources().getConfiguration().uiMode;
        // Night mode is on when the night bits of uiMode (mask 48) equal 32, the night-yes value.
        this.isDarkTheme = (uiMode & 48) == 32;
        setBackgroundColor(containerConfiguration.backgroundColor);
        int insets = containerConfiguration.separatorHeightPx;
        if (insets > 0) {
            View seperatorView = new View(context);
            seperatorView.setBackgroundColor(containerConfiguration.separatorColor);
            LayoutParams layoutParams = new LayoutParams(-1, insets);
            int i = containerConfiguration.separatorPosition.ordinal();
            // Ordinal 0 puts the full-width separator at the top (gravity 48), ordinal 1 at the
            // bottom (gravity 80); any other ordinal throws.
            if (i != 0) {
                if (i != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                layoutParams.gravity = 80;
            } else {
                layoutParams.gravity = 48;
            }
            addView(seperatorView, layoutParams);
        }
        // Debug builds get a full-size status overlay that later steps update with the current ad
        // state.
        if (((DebugMode) AnalyticsHub.getInstance()).isDebuggable()) {
            this.inHouseIndicator = new AdStatusView(context);
            addView(this.inHouseIndicator, new LayoutParams(-1, -1));
        }
        // When showing is postponed, the in-house view is added later by showPostponedAd instead.
        if (!inHouseConfiguration.postponeInHouseAdShowing()) {
            showInHouseAd();
        }
        this.lifecycleObserver = new DefaultLifecycleObserver() {
            @Override
            public final void onResume(LifecycleOwner owner) {
                BannerAdView bannerAdView = BannerAdContainer.this.bannerAdView;
                if (bannerAdView != null) {
                    bannerAdView.resume();
                }
            }

            @Override
            public final void onPause(LifecycleOwner owner) {
                BannerAdView bannerAdView = BannerAdContainer.this.bannerAdView;
                if (bannerAdView != null) {
                    bannerAdView.pause();
                }
                // Marking the display as done here means a pause before the first banner display
                // stops the first-load-time event from being logged.
                BannerAdContainer.hasBeenDisplayed = true;
            }
        };
        this.adListener = new callbacks.ContainerListener(this);
    }

    /**
     * The in-house view only blocks replacement while inHouseShownAt is set; if currentAdView
     * exists without it, the banner is shown alongside it.
     */
    public static final void handleAdLoaded(BannerAdContainer container, String provider) {
        BannerView currentAdView = container.currentAdView;
        View view = null;
        if (currentAdView != null) {
            Long inHouseShownAt = container.inHouseShownAt;
            if (inHouseShownAt != null) {
                long elapsed = SystemClock.elapsedRealtime() - inHouseShownAt;
                long postponeDuration = container.postponeDuration;
                // Keep the in-house ad visible for at least postponeDuration before replacing it.
                if (elapsed < postponeDuration) {
                    // Example: in-house shown at 1000 ms uptime, banner loaded at 2500 gives
                    // elapsed 1500 and a delay of 2500 ms before the AdLoadRunnable runs.
                    long delay = postponeDuration - elapsed;
                    if (container.handler == null) {
                        container.handler = new Handler(Looper.getMainLooper());
                    }
                    container.handler.postDelayed(new AdLoadRunnable(container, provider), delay);
                    AdStatusView inHouseIndicator = container.inHouseIndicator;
                    if (inHouseIndicator != null) {
                        inHouseIndicator.updateStatus(AdState.SHOWING, "InHouse, delayed " + provider);
                    }
                    return;
                }
                // Once the minimum time has passed, the in-house view is removed so the banner
                // underneath is seen.
                BannerView bannerView = container.currentAdView;
                container.removeView(bannerView.getView());
                container.currentAdView = null;
            }
        }
        BannerAdView bannerAdView = container.bannerAdView;
        if (bannerAdView != null) {
            view = bannerAdView.getView();
        }
        // loadBannerAd adds the banner as INVISIBLE (4); it becomes VISIBLE (0) only here, after a
        // successful load.
        if (view != null && view.getVisibility() != 0) {
            view.setVisibility(0);
        }
        // Zero on the first load in the process, otherwise milliseconds since the previous load by
        // any container.
        long timeSinceLastLoad = lastLoadTime != 0L ? System.currentTimeMillis() - lastLoadTime : 0L;
        lastLoadTime = System.currentTimeMillis();
        String id = container.adUnit.getId();
        AnalyticsEvent event = LogEventsKt.createError("BannerAdsLoad", new AdEventLambda(provider, id, timeSinceLastLoad));
        LogEventsKt.getLogger().logEvent(event);
        // A hidden container defers the display event so it is logged only when the user can
        // actually see the banner.
        if (container.getVisibility() == 0) {
            container.onBannerDisplayed(provider);
        } else {
            container.pendingShow = true;
            container.pendingProvider = provider;
        }
    }

    public final void showInHouseAd() {
        // Any previous in-house view is removed first, so repeated calls never stack views.
        BannerView inHouseView = this.currentAdView;
        if (inHouseView != null) {
            removeView(inHouseView.getView());
        }
        Context context = getContext();
        boolean isDarkTheme = this.isDarkTheme;
        // A null result, as from a null provider, leaves no in-house view and inHouseShownAt
        // unchanged.
        BannerView createView = this.inHouseConfiguration.createView(this.activity, context, this, isDarkTheme);
        if (createView != null) {
            LayoutParams properties = new LayoutParams(-1, -1);
            BannerAdContainerConfiguration containerConfiguration = this.containerConfiguration;
            int insets = containerConfiguration.separatorPosition.ordinal();
            int margin = containerConfiguration.separatorHeightPx;
            // The margin on the separator's side keeps the in-house view from covering the
            // separator.
            if (insets != 0) {
                if (insets != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                properties.bottomMargin = margin;
            } else {
                properties.topMargin = margin;
            }
            View view = createView.getView();
            // Index 0 places it beneath the separator and the debug overlay added earlier.
            addView(view, 0, properties);
            view.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.in_house_fade_in));
            AdStatusView inHouseIndicator = this.inHouseIndicator;
            if (inHouseIndicator != null) {
                inHouseIndicator.updateStatus(AdState.SHOWING, "InHouse");
            }
            // Uses elapsedRealtime, the same monotonic clock handleAdLoaded compares against.
            this.inHouseShownAt = SystemClock.elapsedRealtime();
        } else {
            createView = null;
        }
        this.currentAdView = createView;
        // With the debug menu's test-banner option on, inHouseLoader runs 3000 ms later on the
        // shared handler.
        if (DebugMenu.INSTANCE.isDebugMenuEnabled()) {
            if (DebugMenu.INSTANCE.isTestLanviTecBanner()) {
                Handler handler = this.handler != null ? this.handler : new Handler(Looper.getMainLooper());
                this.handler = handler;
                handler.postDelayed(this.inHouseLoader, 3000L);
            }
        }
    }

    public final void loadBannerAd() {
        Context context = getContext();
        // The measured width is 0 before layout, which is why loading waits for a layout pass.
        int measuredWidth = getMeasuredWidth();
        BannerAdProvider configuration = this.adUnit;
        BannerAdView nativeBannerAdContainer = configuration.createBannerAdView(this.activity, context, measuredWidth);
        // Stored even when null, so the lifecycle and visibility callbacks simply skip a missing
        // banner.
        this.bannerAdView = nativeBannerAdContainer;
        if (nativeBannerAdContainer != null) {
            nativeBannerAdContainer.setListener(this.adListener);
            View view = nativeBannerAdContainer.getView();
            view.setVisibility(4);
            Context context2 = getContext();
            // The provider gives the height for the measured width; the banner is anchored at the
            // top and offset by the separator on its side.
            int adHeight = configuration.getAdHeight(context2, getMeasuredWidth());
            LayoutParams layoutParams = new LayoutParams(-1, adHeight);
            layoutParams.gravity = 48;
            BannerAdContainerConfiguration config = this.containerConfiguration;
            int ordinal = config.separatorPosition.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                layoutParams.bottomMargin = config.separatorHeightPx;
            } else {
                layoutParams.topMargin = config.separatorHeightPx;
            }
            addView(view, layoutParams);
            nativeBannerAdContainer.start();
            // Passes the current visibility, since onVisibilityChanged only reports later changes.
            nativeBannerAdContainer.notifyVisibilityChanged(getVisibility() == 0);
            AdStatusView inHouseIndicator = this.inHouseIndicator;
            if (inHouseIndicator != null) {
                // Keeps the debug overlay above the newly added banner view.
                inHouseIndicator.bringToFront();
            }
        }
    }

    public final void onBannerDisplayed(String provider) {
        BannerAdProvider bannerConfiguration = this.adUnit;
        String id = bannerConfiguration.getId();
        long adRefreshIntervalSeconds = bannerConfiguration.getAdRefreshIntervalSeconds();
        // Logs every display with the unit id and refresh interval, unlike the first-display event
        // below, which is logged once per process.
        AnalyticsEvent event = LogEventsKt.createError("BannerAdsDisplay", new AdEventLambda(adRefreshIntervalSeconds, provider, id));
        LogEventsKt.getLogger().logEvent(event);
        if (!BannerAdContainer.hasBeenDisplayed) {
            BannerAdContainer.hasBeenDisplayed = true;
            // Milliseconds from the static startTime to this first display, sent both raw and as a
            // formatted range bucket.
            long l3 = System.currentTimeMillis() - BannerAdContainer.startTime;
            boolean inHouseEnabled = BannerAdContainer.inHouseEnabled;
            AnalyticsParam[] analyticsParamArr = new AnalyticsParam[3];
            String str4 = TimeRangeFormatter.format(l3, CategoryBuilder.class);
            analyticsParamArr[0] = new AnalyticsParam("timeRange", str4);
            analyticsParamArr[1] = new AnalyticsParam("time", Long.valueOf(l3));
            analyticsParamArr[2] = new AnalyticsParam("enabled", Boolean.valueOf(inHouseEnabled));
            AnalyticsEvent event2 = new AnalyticsEvent("FirstBannerAdsLoadTime", analyticsParamArr);
            LogEventsKt.getLogger().logEvent(event2);
        }
        AdStatusView inHouseIndicator = this.inHouseIndicator;
        if (inHouseIndicator != null) {
            inHouseIndicator.updateStatus(AdState.SHOWING, provider);
        }
    }

    public final void showPostponedAd() {
        // Only postponed setups add the in-house view here; others already added it in the
        // constructor.
        if (this.inHouseConfiguration.postponeInHouseAdShowing()) {
            showInHouseAd();
        }
        // Before attachment there is no Lifecycle yet, so the whole method is rerun after the
        // first attach.
        if (!isAttachedToWindow()) {
            // ViewAttachListener's kind 1, written in place: on the first attach the postponed ad is shown.
            addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    // The listener removes itself on either event, so it fires at most once.
                    removeOnAttachStateChangeListener(this);
                    // Posted rather than called directly, so the rerun happens after the attach
                    // dispatch has finished.
                    post(BannerAdContainer.this::showPostponedAd);
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    removeOnAttachStateChangeListener(this);
                }
            });
            return;
        }
        Lifecycle lifecycle = this.lifecycle;
        // Without a ViewTreeLifecycleOwner no lifecycle was found, and the banner is never loaded.
        if (lifecycle == null) {
            return;
        }
        FragmentExtensions.runOnLifecycle(lifecycle, new Function1() {
            @Override
            public final Object invoke(Object it) {
                // The banner loads after the next layout pass, once the container has its width.
                getViewTreeObserver().addOnGlobalLayoutListener(new ads.banner.BannerLayoutListener(BannerAdContainer.this, BannerAdContainer.this));
                // Forces a layout pass so the registered layout listener gets a measured width to
                // work with.
                requestLayout();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner obj = ViewTreeLifecycleOwner.get(this);
        // Stored so showPostponedAd can use it and detach can remove the same observer.
        Lifecycle lifecycle = obj != null ? obj.getLifecycle() : null;
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Lifecycle lifecycle2 = this.lifecycle;
        if (lifecycle2 != null) {
            lifecycle2.removeObserver(this.lifecycleObserver);
        }
        this.lifecycle = null;
        // Unregistering and clearing the listener before destroy keeps teardown callbacks from
        // reaching this container.
        this.currentAdView = null;
        BannerAdView bannerAdView = this.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.setListener(null);
        }
        BannerAdView bannerAdView2 = this.bannerAdView;
        if (bannerAdView2 != null) {
            bannerAdView2.destroy();
        }
        this.bannerAdView = null;
        Handler handler = this.handler;
        if (handler != null) {
            // Cancels any delayed AdLoadRunnable and inHouseLoader so none run against a detached
            // view.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        int width = View.MeasureSpec.getSize(widthSpec);
        Context context = getContext();
        // Height is forced EXACTLY (1073741824) to ad height plus separator; for example, 50 px
        // plus a 2 px separator measures 52 px, and the width spec passes through unchanged.
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(this.adUnit.getAdHeight(context, width) + this.containerConfiguration.separatorHeightPx, 1073741824));
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Ignores visibility changes that come from ancestors and reacts only to this view's own
        // visibility.
        if (!changedView.equals(this)) {
            return;
        }
        BannerAdView bannerAdView = this.bannerAdView;
        if (bannerAdView != null) {
            bannerAdView.notifyVisibilityChanged(visibility == 0);
        }
        if (visibility == 0 && this.pendingShow) {
            String pendingProvider = this.pendingProvider;
            if (pendingProvider == null) {
                // A missing provider is logged as an empty string; the pending state is then
                // cleared so the event is logged once.
                pendingProvider = "";
            }
            onBannerDisplayed(pendingProvider);
            this.pendingShow = false;
            this.pendingProvider = null;
        }
    }
}
