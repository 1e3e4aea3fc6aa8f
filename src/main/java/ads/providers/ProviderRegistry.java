/*
 * Holds process-wide ad-provider state in static fields and passes stored IAB consent to the
 * Inneractive SDK. register queues each AdInitializer with its flag, in call order, as a Pair in
 * pendingRegistrations. addProviderNames gathers names into a set. runAll walks the initializers
 * list and applies consent once per entry. formatDurationBucket turns a millisecond duration into
 * a coarse label. Every caller shares these same static collections.
 */
package ads.providers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

import app.logging2.LogEventsKt;

import callbacks.InneractiveInitializer;

import kotlin.Pair;

public final class ProviderRegistry {
    public static final Logger2 LOGGER = LoggerFactory.create("ProviderRegistry", LogLevel.Info);
    public static final ProviderRegistry INSTANCE = new ProviderRegistry();
    /**
     * Read by runAll; each element must be an InneractiveInitializer.
     */
    public static final ArrayList initializers = new ArrayList();
    /**
     * A set, so adding the same name twice keeps a single entry.
     */
    public static final HashSet providerNames = new HashSet();
    public static boolean initialized = false;
    public static LinkedList pendingRegistrations = new LinkedList();
    public static LinkedList completedRegistrations = new LinkedList();

    // Maps a duration in milliseconds to a coarse range label.
    public static final String formatDurationBucket(long j) {
        if (j < 50) {
            return "<50ms";
        }
        if (j < 100) {
            return "50-100ms";
        }
        if (j < 200) {
            return "100-200ms";
        }
        if (j < 350) {
            return "200-350ms";
        }
        if (j < 500) {
            return "350-500ms";
        }
        if (j < 750) {
            return "500-750ms";
        }
        if (j < 1000) {
            return "750-1000ms";
        }
        // For example 1200 returns "1-1.5s": every value from 1000 up to 1499 shares this label.
        if (j < 1500) {
            return "1-1.5s";
        }
        if (j < 2000) {
            return "1.5-2s";
        }
        if (j < 3000) {
            return "2-3s";
        }
        // For example 4200 returns "3-5s" and 5000 or more returns ">5s"; negative values fall
        // through to "<50ms" at the first check.
        return j < 5000 ? "3-5s" : ">5s";
    }

    public static final void runAll() {
        Iterator it = initializers.iterator();
        while (it.hasNext()) {
            // Each entry must be an InneractiveInitializer; another element type throws
            // ClassCastException.
            InneractiveInitializer initializer = (InneractiveInitializer) it.next();
            // Dereferences the entry, so a null element throws NullPointerException before consent
            // is applied.
            initializer.getClass();
            // Consent is re-read from preferences and re-applied for every entry, so an empty list
            // applies nothing.
            applyGdprConsent();
        }
    }

    public static final void register(boolean z, AdInitializer adInitializer) {
        pendingRegistrations.add(new Pair(adInitializer, Boolean.valueOf(z)));
    }

    public static final void addProviderNames(String... strArr) {
        for (String add : strArr) {
            providerNames.add(add);
        }
    }

    // Hands the stored IAB consent to the Inneractive SDK: consent only when IABTCF_gdprApplies
    // is 1, otherwise its consent data is cleared.
    private static void applyGdprConsent() {
        try {
            // Any exception from here on, including one from the SDK calls, is logged and not
            // rethrown.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance());
            // -1 is the fallback when the key is absent, so a missing value takes the clearing
            // branch, as 0 does.
            if (preferences.getInt("IABTCF_gdprApplies", -1) == 1) {
                InneractiveAdManager.setGdprConsent(true);
                InneractiveAdManager.setGdprConsentString(preferences.getString("IABTCF_TCString", "empty"));
            } else {
                InneractiveAdManager.setGdprConsent(false);
                InneractiveAdManager.clearGdprConsentData();
            }
        } catch (Exception e) {
            LogEventsKt.getLogger().logException(e);
        }
    }
}
