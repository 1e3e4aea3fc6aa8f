/*
 * Shows a banner ad that reloads itself on a timer and tracks whether it is started, paused,
 * visible or mid-request. The start and schedule methods call the subclass's internalStart, while
 * a main-looper Handler holds at most one pending refresh. The notify methods report each ad
 * outcome to analytics and the container's status listener, then schedule the next refresh. The
 * elapsed-time mark of the last loaded ad drives the delays chosen on resume and when the network
 * comes back. A constructed instance owns a registered network callback until destroy is called.
 */
package ads.banner;

import ads.AdUnitTypes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.banner.BannerAdContainer;

import app.logging2.LogEventsKt;
import callbacks.ContainerListener;
import androidx.core.content.ContextCompat;
import analytics.AnalyticsHub;
import analytics.AnalyticsParam;
import analytics.Event;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Timing uses SystemClock.elapsedRealtime, so refresh delays ignore wall-clock changes; intervals
 * are in milliseconds.
 */
public abstract class AutoRefreshBannerAd implements BannerAdView {
    private final Context context;
    private final NetworkAvailabilityCallback networkCallback;
    private final boolean autoRefresh;
    private final Handler refreshHandler;
    private final long adRefreshInterval;
    private BannerAdListener listener;
    private boolean isStarted;
    private boolean isPaused;
    private boolean loadRequestStarted;
    private boolean isVisible;
    /**
     * Null until the first ad loads, which callers read as no ad shown yet.
     */
    private Long lastLoadedAdTimeMark;
    /**
     * Display time captured at pause, so resume can wait only for the rest of the interval.
     */
    private long adDisplayDuration;

    /**
     * Throws IllegalStateException when no ConnectivityManager exists. A SecurityException from
     * registration is logged, and the instance then works without connectivity-driven refreshes.
     */
    public AutoRefreshBannerAd(Context context, boolean autoRefresh, long adRefreshInterval, DefaultConstructorMarker marker) {
        this.context = context;
        this.autoRefresh = autoRefresh;
        this.adRefreshInterval = adRefreshInterval;
        this.adDisplayDuration = 0L;
        this.isVisible = true;
        this.refreshHandler = new Handler(Looper.getMainLooper());
        this.networkCallback = new NetworkAvailabilityCallback(this);
        ConnectivityManager manager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager != null) {
            NetworkRequest request = new NetworkRequest.Builder().build();
            try {
                manager.registerNetworkCallback(request, networkCallback);
            } catch (SecurityException e) {
                AnalyticsHub.getInstance().getLogger().logError("RD-1423", e);
            }
        } else {
            throw new IllegalStateException("The service ConnectivityManager could not be retrieved.");
        }
    }

    /**
     * Acts only when started and no load is in flight. With a 30000 ms interval, an ad loaded
     * 45000 ms ago (or no ad yet) is reloaded at once, while one loaded 10000 ms ago is kept.
     */
    public static final void _access$onConnectionBecomeAvailable(AutoRefreshBannerAd bannerAd) {
        if (bannerAd.isStarted && !bannerAd.loadRequestStarted) {
            Long mark = bannerAd.lastLoadedAdTimeMark;
            Long elapsed;
            if (mark != null) {
                elapsed = SystemClock.elapsedRealtime() - mark;
            } else {
                elapsed = null;
            }
            // The current ad has not been shown for a full refresh interval yet
            if (elapsed != null && Long.compare(elapsed, bannerAd.adRefreshInterval) <= 0) {
                return;
            }
            bannerAd.scheduleRefresh(0L);
        }
    }

    public final long getAdRefreshInterval_UwyO8pc() {
        return adRefreshInterval;
    }

    public final boolean getAutoRefresh() {
        return autoRefresh;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * The listener must be a ContainerListener whose container is a BannerAdContainer, or the
     * casts throw. Without a listener nothing is logged.
     */
    public void notifyAdClicked(String providerName) {
        BannerAdListener l = listener;
        if (l != null) {
            ContainerListener containerListener = (ContainerListener) l;
            String id = ((BannerAdContainer) containerListener.container).adUnit.getId();
            AnalyticsParam[] params = new AnalyticsParam[2];
            params[0] = new AnalyticsParam("provider", providerName);
            String type = AdUnitTypes.typeOf(id);
            params[1] = new AnalyticsParam("type", type);
            Event event = new Event("BannerAdsClick", params);
            LogEventsKt.getLogger().logEvent(event);
        }
    }

    /**
     * The in-flight flag is cleared even with no listener, so later refreshes are not blocked.
     * Retries wait a full interval and do not check visibility.
     */
    public void notifyAdFailedToLoad(Integer errorCode, String providerName) {
        BannerAdListener l = listener;
        if (l != null) {
            BannerAdContainer container = (BannerAdContainer) ((ContainerListener) l).container;
            String id = container.adUnit.getId();
            Event event = LogEventsKt.createEvent("BannerAdsFail", new AdFailedParams(id, providerName, errorCode));
            LogEventsKt.getLogger().logEvent(event);
            BannerStatusListener statusListener = container.statusListener;
            if (statusListener != null) {
                statusListener.onStatusChanged(AdState.FAILED, null);
            }
        }
        loadRequestStarted = false;
        if (autoRefresh && !isPaused) {
            scheduleRefresh(adRefreshInterval);
        }
    }

    public void notifyAdLoaded(String providerName) {
        BannerAdListener l = listener;
        if (l != null) {
            BannerAdContainer.handleAdLoaded((BannerAdContainer) ((ContainerListener) l).container, providerName);
        }
        // Stamped before the refresh check, so pause and connectivity handling can measure how
        // long this ad has been shown.
        long now = SystemClock.elapsedRealtime();
        lastLoadedAdTimeMark = now;
        loadRequestStarted = false;
        // A hidden ad schedules nothing here; notifyVisibilityChanged resumes the cycle when it
        // becomes visible.
        if (autoRefresh && !isPaused && isVisible) {
            scheduleRefresh(adRefreshInterval);
        }
    }

    /**
     * Marks a load in flight before anything else, so other triggers skip while it runs.
     */
    public void notifyAdRequested() {
        boolean connected = true;
        loadRequestStarted = true;
        BannerAdListener l = listener;
        if (l != null) {
            BannerAdContainer container = (BannerAdContainer) ((ContainerListener) l).container;
            // Static across all containers: the gap is 0 for the first request in the process,
            // otherwise milliseconds since any banner last requested.
            long sinceLastRequest = BannerAdContainer.lastRequestTime != 0L ? System.currentTimeMillis() - BannerAdContainer.lastRequestTime : 0L;
            BannerAdContainer.lastRequestTime = System.currentTimeMillis();
            BannerAdProvider adUnit = container.adUnit;
            String id = adUnit.getId();
            long adRefreshIntervalSeconds = adUnit.getAdRefreshIntervalSeconds();
            Event event = LogEventsKt.createEvent("BannerAdsRequest", new AdRequestedParams(id, adRefreshIntervalSeconds, sinceLastRequest));
            LogEventsKt.getLogger().logEvent(event);
            // The check runs only while the shared flag is false, and the result is stored in the
            // static wasConnected. Any exception from the system calls leaves the info null, which
            // counts as disconnected.
            if (!BannerAdContainer.connectivityChecked) {
                BannerAdContainer.connectivityCheckTime = System.currentTimeMillis();
                ConnectivityManager manager = (ConnectivityManager) ApplicationDelegateBase.getInstance()
                        .getSystemService("connectivity");
                if (manager != null) {
                    // API 29 and above use NetworkCapabilities; older versions fall back to
                    // NetworkInfo.
                    if (Build.VERSION.SDK_INT >= 29) {
                        NetworkCapabilities capabilities = null;
                        try {
                            capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                        } catch (Throwable e) {}
                        // Connected only over cellular, Wi-Fi or Ethernet
                        if (capabilities == null || !capabilities.hasTransport(0) && !capabilities.hasTransport(1)
                                && !capabilities.hasTransport(3)) {
                            connected = false;
                        }
                    } else {
                        NetworkInfo info = null;
                        try {
                            info = manager.getActiveNetworkInfo();
                        } catch (Throwable e) {}
                        if (info == null || !info.isConnected()) {
                            connected = false;
                        }
                    }
                } else {
                    connected = false;
                }
                BannerAdContainer.wasConnected = connected;
            }
            BannerStatusListener statusListener = container.statusListener;
            if (statusListener != null) {
                statusListener.onStatusChanged(AdState.REQUESTING, null);
            }
        }
    }

    @Override
    public void notifyVisibilityChanged(boolean visible) {
        boolean wasVisible = isVisible;
        isVisible = visible;
        if (!wasVisible && visible && !loadRequestStarted && autoRefresh  && !isPaused) {
            scheduleRefresh(adRefreshInterval);
        }
    }

    @Override
    public void pause() {
        isPaused = true;
        refreshHandler.removeCallbacksAndMessages(null);
        Long mark = lastLoadedAdTimeMark;
        long elapsed;
        if (mark != null) {
            elapsed = SystemClock.elapsedRealtime() - mark;
        } else {
            elapsed = 0L;
        }
        adDisplayDuration = elapsed;
    }

    @Override
    public void resume() {
        isPaused = false;
        if (autoRefresh && !loadRequestStarted) {
            long remainingDuration;
            if (adDisplayDuration == 0L) {
                remainingDuration = 0L;
            } else {
                int compareResult = Long.compare(adDisplayDuration, adRefreshInterval);
                if (compareResult < 0) {
                    long negatedDuration = -adDisplayDuration;
                    long remaining = adRefreshInterval + negatedDuration;
                    remainingDuration = remaining;
                } else {
                    remainingDuration = 0L;
                }
            }
            scheduleRefresh(remainingDuration);
        }
    }

    @Override
    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void start() {
        if (this.isPaused) {
            return;
        }
        if (this.isStarted) {
            return;
        }
        this.isStarted = true;
        boolean loadRequestStarted = this.loadRequestStarted;
        if (loadRequestStarted) {
            return;
        }
        this.loadRequestStarted = true;
        internalStart();
        notifyAdRequested();
    }

    @Override
    public void destroy() {
        ConnectivityManager manager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (manager != null) {
            try {
                manager.unregisterNetworkCallback(networkCallback);
            } catch (SecurityException e) {
                AnalyticsHub.getInstance().getLogger().logError("RD-1423", e);
            }
        } else {
            throw new IllegalStateException("The service ConnectivityManager could not be retrieved.");
        }
        refreshHandler.removeCallbacksAndMessages(null);
    }

    public abstract void internalStart();

    /**
     * Drops any pending refresh first, so at most one is ever queued. A delay of 0 loads
     * synchronously on the caller's thread. Any other delay is in milliseconds, like
     * adRefreshInterval.
     */
    public final void scheduleRefresh(long delay) {
        refreshHandler.removeCallbacksAndMessages(null);
        if (delay == 0L) {
            internalStart();
            notifyAdRequested();
        } else {
            long millis = delay;
            refreshHandler.postDelayed(new RefreshRunnable(this, 0), millis);
        }
    }
}
