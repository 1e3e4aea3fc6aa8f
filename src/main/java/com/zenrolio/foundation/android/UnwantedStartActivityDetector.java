/*
 * Decides whether an activity-start intent may run. An intent is allowed when the detector is
 * disabled, when it carries a true allow_start_activity extra, during the grace period after the
 * last user interaction, or when any whitelist filter accepts it. Otherwise it is blocked: the
 * block is logged as an error and sent to the usage logger, and debuggable builds also show a
 * toast. The single instance is created lazily with two filters, and more can be added with
 * addFilter.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.consent.ProviderIntentFilter;
import android.widget.Toast;
import app.logging.LogContext;
import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;
import app.logging.Throwables;
import analytics.AnalyticsHub;
import platform.DebugMode;
import strings.SafeFormat;

import java.util.ArrayList;
import java.util.Iterator;

public final class UnwantedStartActivityDetector {
    /**
     * In elapsedRealtime milliseconds; while both interaction fields stay zero, the grace window
     * is closed.
     */
    public static long interactionGracePeriod;
    public static UnwantedStartActivityDetector instance = null;
    public static long lastUserInteractionTime;
    public static final Logger2 logger = LoggerFactory.create("UnwantedStartActivityDetector", LogLevel.Info);
    public final ArrayList filters = new ArrayList();
    public boolean disabled;

    public UnwantedStartActivityDetector() {
        this.filters.add(new ProviderIntentFilter(5));
        this.filters.add(new ProviderIntentFilter(6));
    }

    public final boolean isAllowed(Intent intent) {
        boolean isContextMismatch;
        if (this.disabled || intent.getBooleanExtra("allow_start_activity", false)) {
            return true;
        }
        // Example: last interaction at 10000 with a 2000 grace period allows starts until
        // elapsedRealtime reaches 12000.
        if (lastUserInteractionTime + interactionGracePeriod > SystemClock.elapsedRealtime()) {
            return true;
        }
        // Filters are tried in order and the first one that accepts ends the loop; a filter that
        // throws is logged and counts as not accepting.
        Iterator it = this.filters.iterator();
        while (true) {
            if (!it.hasNext()) {
                isContextMismatch = false;
                break;
            }
            isContextMismatch = false;
            IntentWhitelistFilter filter = (IntentWhitelistFilter) it.next();
            try {
                isContextMismatch = filter.allows(intent);
            } catch (Exception e2) {
                logger.logErrorWithCause("Failed checking whitelist filter for intent: " + intent, e2);
            }
            if (isContextMismatch) {
                break;
            }
        }
        // isContextMismatch holds whether some filter accepted, so false here means the intent is
        // blocked.
        if (!isContextMismatch) {
            // For example, "3500ms since last user interaction", or "no user interaction" when
            // none was ever recorded.
            String triggerersDescription = lastUserInteractionTime == 0 ? "no user interaction" : (SystemClock.elapsedRealtime() - lastUserInteractionTime) + "ms since last user interaction";
            String intentDescription = intent.toString();
            LogContext logContext = logger.context;
            // The analytics report is sent only when error logging is enabled.
            if (logContext.errorEnabled) {
                logContext.logWithArgs("ERROR", "Starting intent blocked (%s).\nIntent: %s", triggerersDescription, intentDescription);
                String message = SafeFormat.format("Starting intent blocked (%s).\nIntent: %s", triggerersDescription, intentDescription);
                AnalyticsHub.getInstance().getUsageLogger().logError(logContext.tag + " " + message, Throwables.createTrimmedThrowable(2, message));
            }
            if (((DebugMode) AnalyticsHub.getInstance()).isDebuggable()) {
                // Posted to the main looper because isAllowed may run on any thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ApplicationDelegateBase.getInstance(), "Starting intent blocked.\nIntent: " + intent, Toast.LENGTH_LONG).show());
            }
        }
        return isContextMismatch;
    }

    public static UnwantedStartActivityDetector getInstance() {
        if (instance == null) {
            instance = new UnwantedStartActivityDetector();
        }
        return instance;
    }

    public final void addFilter(IntentWhitelistFilter filter) {
        this.filters.add(filter);
    }

    /**
     * An empty array is allowed; checking stops at the first blocked intent, so later intents are
     * neither checked nor logged.
     */
    public final boolean areAllowed(Intent[] intents) {
        for (Intent intent : intents) {
            if (!isAllowed(intent)) {
                return false;
            }
        }
        return true;
    }
}
