/*
 * Manages one app-open ad for the whole process through static state. init stores the
 * configuration, attaches a process lifecycle observer and an activity tracker, and starts the
 * first load. loadAd requests a new ad unit only when none is held or the held one is past four
 * hours, and only when ads are allowed and the device is not blacklisted. showAdIfAvailable shows
 * the held ad unless one is already showing, a skip is pending, the ad needs reloading, or the
 * frequency cap blocks it.
 */
package ads;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadWriteProperty;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrolio.foundation.advertising.admob.appopen.AdMobAppOpenAdConfiguration;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.appopen.AppOpenAdManager$lifecycleObserver$1;

import app.viewmodel.SavedAudioViewModel;

import app.feedback2.TextAndFilterMapper;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;

import app.actions.ActionCallbacks;
import app.actions.AppAction;

import app.blacklist.DeviceBlacklist;

import app.fetch.ActionTask;

import app.logging.LogContext;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import app.logging2.LogEventsKt;

import app.timing.UptimeClock;

import billing2.InAppManagerCompanion;
import billing2.InAppPurchaseManager;

import callbacks.IndexedCallback;

import analytics.ErrorEvent;

import platform.SharedPreferencesStorage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class AppOpenAdManager {
    /**
     * Set by init. It creates ad units and supplies the frequency cap, and showAdIfAvailable
     * throws if the cap is checked while this is null.
     */
    public static AdMobAppOpenAdConfiguration configuration;
    public static boolean initialized;
    public static boolean showing;
    /**
     * Set before a request starts, so loadAd calls made in the meantime return at its first check.
     */
    public static boolean loading;
    public static AppOpenAd2 appOpenAd;
    /**
     * Wall-clock milliseconds, compared with System.currentTimeMillis against the four-hour
     * freshness limit.
     */
    public static long adLoadTimeMillis;
    public static Activity currentActivity;
    /**
     * Measured on UptimeClock, not the wall clock; zero means no show is recorded, and the
     * frequency cap is then skipped.
     */
    public static long lastShownTime;
    /**
     * One-shot: the next showAdIfAvailable call clears it and returns without showing.
     */
    public static boolean skipNextShowFlag;
    public static final Logger2 logger = LoggerFactory.create("AppOpenAdManager", LogLevel.Info);
    public static final AppOpenDependencies dependencies = new AppOpenDependencies();
    public static final AppOpenAdManager$lifecycleObserver$1 lifecycleObserver = new AppOpenAdManager$lifecycleObserver$1();
    public static final CurrentActivityTracker activityCallbacks = new CurrentActivityTracker();

    static {
        // Register the same handler for the store and web page actions.
        Iterable actionTypes = CollectionsKt.listOf(new AppAction[]{AppAction.GoToAppStore, AppAction.OpenWebPage});
        ActionTask actionTask = new ActionTask(16);
        LinkedHashMap registeredHandlers = ActionCallbacks.callbacksByAction;
        for (AppAction actionType : (Iterable<AppAction>) actionTypes) {
            LinkedHashMap handlers = ActionCallbacks.callbacksByAction;
            Object handlerList = handlers.get(actionType);
            // The list for an action is created on its first registration; an existing list keeps
            // its earlier handlers and this task is appended.
            if (handlerList == null) {
                handlerList = new ArrayList<>();
                handlers.put(actionType, handlerList);
            }
            ((List) handlerList).add(actionTask);
        }
        MenuCategory category = DebugMenu.adsCategory;
        DebugMenu.addTitledItem(category, "Show AppOpen", null, (activity, preference) -> showAdIfAvailable(activity));
        // This key is the same preference that showAdIfAvailable reads to lift the frequency cap
        // while the debug menu is enabled.
        DebugMenu.addItem(category, "Disable frequency cap for AppOpen", "DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN", null);
    }

    /**
     * Clears initialized so that init can run again, and detaches both observers that init
     * attached.
     */
    public static final void destroy() {
        initialized = false;
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        ApplicationDelegateBase.getInstance().unregisterActivityLifecycleCallbacks(activityCallbacks);
        appOpenAd = null;
    }

    /**
     * True only when the debug menu is enabled and the delegated setting at index 9 of
     * DebugMenu.properties reads true; showAdIfAvailable uses it to decide whether to toast the
     * remaining wait.
     */
    public static boolean isDebugFrequencyCapDisabled() {
        if (DebugMenu.isDebugMenuEnabled()) {
            ReadWriteProperty setting = DebugMenu.testAppOpenAdsSetting;
            KProperty property = DebugMenu.properties[9];
            if ((Boolean) setting.getValue(DebugMenu.INSTANCE, property)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes effect once until destroy resets initialized; later calls are ignored, even with a
     * different configuration.
     */
    public static final void init(AdMobAppOpenAdConfiguration adMobAppOpenAdConfiguration) {
        if (!initialized) {
            initialized = true;
            configuration = adMobAppOpenAdConfiguration;
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
            ApplicationDelegateBase.getInstance().registerActivityLifecycleCallbacks(activityCallbacks);
            loadAd();
        }
    }

    public static void loadAd() {
        if (!loading) {
            // A loaded ad is considered usable for four hours.
            boolean isAdFresh = System.currentTimeMillis() - adLoadTimeMillis < 14400000L;
            // Example: an ad loaded three hours ago gives 10,800,000 ms, under 14,400,000, so
            // nothing is requested; at five hours the ad is dropped and replaced.
            if (appOpenAd == null || !isAdFresh) {
                InAppPurchaseManager.Companion.getClass();
                if (!InAppManagerCompanion.getInstance().inHouseConfiguration.isAdsAllowed()) {
                    return;
                }
                if (DeviceBlacklist.isBlacklisted()) {
                    logger.logWarn("Not loading AppOpen Ad because device is blacklisted");
                    return;
                }
                // Dropping the stale ad first means showAdIfAvailable cannot show it while the new
                // one loads.
                appOpenAd = null;
                AdMobAppOpenAdConfiguration adConfiguration = configuration;
                if (adConfiguration != null) {
                    AppOpenAd2 createAdUnit = adConfiguration.createAdUnit();
                    // A null ad unit ends the attempt without setting loading, so a later call can
                    // try again.
                    if (createAdUnit != null) {
                        loading = true;
                        createAdUnit.loadAd(new IndexedCallback(14));
                        // A request event is recorded only for loads that actually start.
                        ErrorEvent requestEvent = LogEventsKt.createError("AppOpenAdsRequest", new TextAndFilterMapper(1));
                        LogEventsKt.getLogger().logEvent(requestEvent);
                    }
                }
            }
        }
    }

    public static final void skipNextShow() {
        skipNextShowFlag = true;
    }

    public static final void showAdIfAvailable(Activity activity) {
        // Calls are ignored while an ad is on screen; showing is set just before show below.
        if (!showing) {
            // A pending skip uses up this call even when no ad is loaded.
            if (skipNextShowFlag) {
                skipNextShowFlag = false;
                return;
            }
            InAppPurchaseManager.Companion.getClass();
            if (InAppManagerCompanion.getInstance().inHouseConfiguration.isAdsAllowed()) {
                boolean isAdFresh = System.currentTimeMillis() - adLoadTimeMillis < 14400000L;
                AppOpenAd2 loadedAd = appOpenAd;
                // No usable ad: a load is started and this call shows nothing.
                if (loadedAd == null || !isAdFresh) {
                    loadAd();
                    activity.getResources().getConfiguration();
                    return;
                }
                // The cap applies unless the debug menu is enabled and its cap switch is on.
                boolean frequencyCapActive = true;
                if (DebugMenu.isDebugMenuEnabled()) {
                    frequencyCapActive = !new SharedPreferencesStorage().getBoolean2("DEBUG_MENU_DISABLE_FREQ_CAP_APPOPEN", false);
                }
                if (frequencyCapActive && lastShownTime != 0L) {
                    // Integer division floors the value: with a 60-second cap and 45,900 ms
                    // elapsed, elapsedSeconds is 45 and remainingSeconds is 15.
                    long elapsedSeconds = (UptimeClock.uptimeMillis() - lastShownTime) / 1000L;
                    FrequencyCapConfig capConfig = configuration;
                    if (capConfig == null) {
                        throw new RuntimeException("No configuration provided");
                    }
                    if (elapsedSeconds < capConfig.getFrequencyCapSeconds()) {
                        FrequencyCapConfig currentCapConfig = configuration;
                        if (currentCapConfig == null) {
                            throw new RuntimeException("No configuration provided");
                        }
                        long remainingSeconds = currentCapConfig.getFrequencyCapSeconds() - elapsedSeconds;
                        // The toast is posted to the main looper because Toast needs a Looper
                        // thread; it appears only under the debug test setting.
                        if (isDebugFrequencyCapDisabled()) {
                            String message = "Frequency cap, wait another " + remainingSeconds + " seconds";
                            ApplicationDelegateBase applicationDelegateBase = ApplicationDelegateBase.getInstance();
                            new Handler(Looper.getMainLooper()).post(new ToastDisplayTask(applicationDelegateBase, message, 0));
                        }
                        Long remaining = remainingSeconds;
                        LogContext logContext = logger.context;
                        if (logContext.warnEnabled) {
                            logContext.logWithArgs("WARN", "Not showing AppOpen Ad, frequency cap reached, wait another %d seconds", remaining);
                        }
                        return;
                    }
                }
                // Set before show, so calls made during the ad return early and
                // CurrentActivityTracker stops replacing currentActivity.
                showing = true;
                loadedAd.show(activity, new SavedAudioViewModel());
                ErrorEvent displayEvent = LogEventsKt.createError("AppOpenAdsDisplay", new TextAndFilterMapper(1));
                LogEventsKt.getLogger().logEvent(displayEvent);
            }
        }
    }
}
