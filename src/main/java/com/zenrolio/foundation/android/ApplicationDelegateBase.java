/*
 * Base Application that builds process-wide singletons. The constructor records the startup time,
 * creates the exception handler and lifecycle registrar, and installs DebugMode as the
 * AnalyticsHub instance. onCreate builds a composite logger from the providers, hands it to the
 * exception handler and AnalyticsHub, creates the launch tracker, registers the start observer and
 * initializes the in-app purchase manager. Activity starts pass through
 * UnwantedStartActivityDetector. Memory and configuration callbacks fan out to componentCallbacks.
 * Subclasses must be PurchaseApplication.
 */
package com.zenrolio.foundation.android;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;

import app.analytics.ContentResolverProvider;
import app.billing.GooglePlayInAppStore;
import app.premium.RemoveAdsPurchase;
import app.debug.menu.DebugMenu;
import app.launch.DefaultTimeSource;
import app.launch.LaunchTracker;
import app.logging.LogContext;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;
import app.logging2.CompositeLogger;
import app.logging2.LoggingSettings;
import app.logging2.RecentEventLogger;
import analytics.AnalyticsHub;
import app.prefs.KeyValueStore;
import app.purchase.PurchaseApplication;
import app.startup.StartupReporter;
import app.startup.StartupTimer;
import app.startup2.SessionTracker;
import app.timing.UptimeClock;
import billing2.InAppPurchaseConfig;
import billing2.InAppPurchaseManager;
import platform.DebugMode;
import platform.SharedPreferencesStorage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class ApplicationDelegateBase extends Application {
    public final ApplicationLifecycleRegistrar lifecycleRegistrar;
    public LaunchTracker launchCounter;
    /**
     * Raw list whose elements are cast to ComponentCallbacks when low-memory and configuration
     * events are forwarded.
     */
    public final LinkedList componentCallbacks = new LinkedList();
    public final ZenrolioExceptionHandler exceptionHandler;
    public static SharedPreferencesStorage services;
    /**
     * Assigned in the constructor; getInstance depends on it.
     */
    public static PurchaseApplication instance;
    public static Logger2 logger;

    public static ApplicationDelegateBase getInstance() {
        // Called before the application is constructed, this kills the process instead of
        // returning null.
        if (instance == null) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return instance;
    }

    public ApplicationDelegateBase() {
        logger = LoggerFactory.create(getClass().getSimpleName(), LogLevel.Info);
        // A zero start time means this is the first construction in the process, so startup timing
        // and its session tracker are set up once.
        if (StartupTimer.startTimeMillis == 0) {
            StartupTimer.startTimeMillis = UptimeClock.uptimeMillis();
            StartupReporter reporter = new StartupReporter(0);
            registerActivityLifecycleCallbacks(new SessionTracker(this, reporter));
        }
        // Throws ClassCastException unless the concrete subclass is a PurchaseApplication.
        instance = (PurchaseApplication) this;
        exceptionHandler = new ZenrolioExceptionHandler();
        lifecycleRegistrar = new ApplicationLifecycleRegistrar();
        DebugMode debugMode = new DebugMode();
        // AnalyticsHub may be initialized only once; a second construction fails here.
        if (AnalyticsHub.instance != null) {
            throw new UnsupportedOperationException("Cannot Initialize PlatformSpecific twice.");
        }
        AnalyticsHub.instance = debugMode;
        LogContext logContext = logger.context;
        if (logContext.infoEnabled) {
            logContext.log("INFO", "Constructing application");
        }
    }

    /**
     * Subclasses supply extra logging providers; they are placed after RecentEventLogger.
     */
    public abstract List createProviders();

    /**
     * If the package lookup fails, an empty PackageInfo is used, whose versionName is null.
     */
    public final String getVersionName() {
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e2) {
            e2.printStackTrace();
            info = new PackageInfo();
        }
        return info.versionName;
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static KeyValueStore getServices() {
        if (services == null) {
            services = new SharedPreferencesStorage();
        }
        return services;
    }

    @Override
    public void onCreate() {
        LogContext logContext = logger.context;
        Integer hash = hashCode();
        if (logContext.debugEnabled) {
            logContext.logWithArgs("DEBUG", "OnCreate %d", hash);
        }
        super.onCreate();
        // The flag ensures the version-tagged session tracker is registered only once per process.
        if (!LoggingSettings.enabled) {
            LoggingSettings.enabled = true;
            String cachedVersion = getInstance().getVersionName();
            getInstance().registerActivityLifecycleCallbacks(new SessionTracker(cachedVersion));
        }
        // Provider order: RecentEventLogger, then subclass providers, then ContentResolverProvider
        // when the debug menu is enabled.
        ArrayList providers = new ArrayList();
        providers.add(new RecentEventLogger(this));
        providers.addAll(createProviders());
        if (DebugMenu.INSTANCE.isEnabled()) {
            providers.add(new ContentResolverProvider());
        }
        CompositeLogger crashReporter = new CompositeLogger(providers);
        ZenrolioExceptionHandler zenrolioExceptionHandler = this.exceptionHandler;
        // Lets ExceptionHandlerDelegate report background-thread crashes; before this line it has
        // no reporter.
        zenrolioExceptionHandler.crashReporter = crashReporter;
        // An already-set hub logger is kept.
        if (AnalyticsHub.instance.logger == null) {
            AnalyticsHub.getInstance().logger = crashReporter;
        }
        getVersionName();
        getPackageName();
        SharedPreferencesStorage helper = new SharedPreferencesStorage();
        DefaultTimeSource timeSource = new DefaultTimeSource();
        LaunchTracker tracker = new LaunchTracker(helper, timeSource);
        // The tracker is assigned before the observer is added, because the observer's onStart
        // reads launchCounter.
        this.launchCounter = tracker;
        ApplicationDelegateBase$1 listener = new ApplicationDelegateBase$1(this);
        this.lifecycleRegistrar.addObserver(listener);
        zenrolioExceptionHandler.launchCounter = this.launchCounter;
        ((DebugMode) AnalyticsHub.getInstance()).isDebuggable();
        PurchaseApplication application = (PurchaseApplication) this;
        // Requires purchaseConfigProvider to be a RemoveAdsPurchase.
        GooglePlayInAppStore purchaseStateProvider = new GooglePlayInAppStore(((RemoveAdsPurchase) application.purchaseConfigProvider).purchaseItem, application.purchaseStorage, false);
        InAppPurchaseConfig inAppPurchaseConfig = new InAppPurchaseConfig(purchaseStateProvider, application.purchaseStorage, application.inAppInHouseConfiguration);
        // Throws if the purchase manager already exists, for example when onCreate runs twice.
        if (InAppPurchaseManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        InAppPurchaseManager.instance = new InAppPurchaseManager(inAppPurchaseConfig.client, inAppPurchaseConfig.storage, inAppPurchaseConfig.inHouseConfiguration, null);
    }

    @Override
    public final void onLowMemory() {
        if (logger.context.debugEnabled) {
            logger.context.logWithArgs("DEBUG", "OnLowMemory %d", hashCode());
        }
        super.onLowMemory();
        Iterator it = this.componentCallbacks.iterator();
        while (it.hasNext()) {
            ((ComponentCallbacks) it.next()).onLowMemory();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Iterator it = this.componentCallbacks.iterator();
        while (it.hasNext()) {
            ((ComponentCallbacks) it.next()).onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onTerminate() {
        LogContext logContext = logger.context;
        Integer hash = hashCode();
        if (logContext.debugEnabled) {
            logContext.logWithArgs("DEBUG", "OnTerminate %d", hash);
        }
        super.onTerminate();
    }

    @Override
    public final void startActivities(Intent[] intents, Bundle options) {
        // A disallowed start is dropped silently; one blocked intent cancels the whole batch.
        if (UnwantedStartActivityDetector.getInstance().areAllowed(intents)) {
            super.startActivities(intents, options);
        }
    }

    @Override
    public final void startActivities(Intent[] intents) {
        if (UnwantedStartActivityDetector.getInstance().areAllowed(intents)) {
            super.startActivities(intents);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivity(intent, options);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        if (UnwantedStartActivityDetector.getInstance().isAllowed(intent)) {
            super.startActivity(intent);
        }
    }
}
