/*
 * Reports the display and dismissal of one full-screen ad placement to analytics and the app log.
 * onDisplay stamps displayStartTime and logs a display event. When no music is playing, it also
 * rechecks playback one second later to set enabled. onDismiss then logs a dismiss event with the
 * display time as a time-range bucket and that enabled flag. The two callbacks share these two
 * fields, so each dismissal is expected to follow a display. The ad unit's poststitial setting
 * picks the Poststitial or Interstitial event names.
 */
package ads.interstitial;

import ads.AdUnitTypes;

import android.media.AudioManager;
import android.os.Handler;

import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.DefaultTimeRanges;
import analytics.Event;
import analytics.TimeRangeFormatter;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import com.zenrolio.foundation.advertising.provider.content.AdInfo;
import com.zenrolio.foundation.advertising.provider.content.OnAdShowListener;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.advertising.integration.interstitial.InterstitialAdConfiguration;


import analytics.AnalyticsHub;

public class InterstitialAdListener implements OnAdShowListener {
    public static final Logger2 logger = LoggerFactory.create("LoggingInterstitialAdShowListener", LogLevel.Info);
    public final String adContext;
    public final InterstitialAdConfiguration adUnit;
    /**
     * Wall-clock time of the last onDisplay; it stays 0 until then, so a dismiss with no display
     * before it would measure from the epoch.
     */
    public long displayStartTime;
    public final ApplicationDelegateBase context;
    /**
     * Set only by the delayed music check. It keeps its last value (false at first) when music was
     * already playing at display, and it is still unchanged if the ad is dismissed within the
     * one-second delay.
     */
    public boolean enabled;
    public final AnalyticsTracker tracker = AnalyticsHub.getInstance().getTracker();

    public InterstitialAdListener(String adContext, InterstitialAdConfiguration adUnit) {
        this.adContext = adContext;
        this.adUnit = adUnit;
        this.context = ApplicationDelegateBase.getInstance();
    }

    @Override
    public void onDismiss(AdInfo adInfo) {
        // %08X prints the AdInfo hash as eight hex digits, so log lines for different ad objects
        // can be told apart.
        logger.logInfoWithArgAndCount("Dismissed interstitial '%s' (%08X)", adContext, adInfo.hashCode());
        long j = System.currentTimeMillis() - displayStartTime;
        String name = adInfo.getName();
        String adContext2 = adContext;
        boolean z = enabled;
        InterstitialAdConfiguration interstitialAdConfiguration = adUnit;
        String str = interstitialAdConfiguration.isPoststitial() ? "PoststitialAdsDismiss" : "InterstitialAdsDismiss";
        AnalyticsParam[] params = new AnalyticsParam[5];
        params[0] = new AnalyticsParam("provider", name);
        params[1] = new AnalyticsParam("context", adContext2);
        params[2] = new AnalyticsParam("type", AdUnitTypes.typeOf(interstitialAdConfiguration.getAdUnitId()));
        // Elapsed milliseconds are reported as a DefaultTimeRanges bucket rather than as the raw
        // value.
        params[3] = new AnalyticsParam("timeRange", TimeRangeFormatter.format(j, DefaultTimeRanges.class));
        params[4] = new AnalyticsParam("enabled", Boolean.valueOf(z));
        Event event = new Event(str, params);

        tracker.logEvent(event);
    }

    @Override
    public void onDisplay(AdInfo adInfo) {
        logger.logInfoWithArgAndCount("Displaying interstitial '%s' (%08X)", adContext, adInfo.hashCode());
        displayStartTime = System.currentTimeMillis();
        String name = adInfo.getName();
        String adContext2 = adContext;
        InterstitialAdConfiguration interstitialAdConfiguration = adUnit;
        String str = interstitialAdConfiguration.isPoststitial() ? "PoststitialAdsDisplay" : "InterstitialAdsDisplay";
        AnalyticsParam[] params = new AnalyticsParam[3];
        params[0] = new AnalyticsParam("provider", name);
        params[1] = new AnalyticsParam("context", adContext2);
        params[2] = new AnalyticsParam("type", AdUnitTypes.typeOf(interstitialAdConfiguration.getAdUnitId()));
        Event event = new Event(str, params);

        tracker.logEvent(event);
        boolean z = false;
        try {
            // Any failure here is reported and leaves z false, which still schedules the delayed
            // check.
            z = ((AudioManager) context.getSystemService("audio")).isMusicActive();
        } catch (Exception e) {
            tracker.logException(e);
        }
        if (!z) {
            // UiTaskRunner's kind 16, written in place: enabled becomes whether music plays by then.
            new Handler().postDelayed(() -> {
                try {
                    enabled = ((AudioManager) context.getSystemService("audio")).isMusicActive();
                } catch (Exception e) {
                    tracker.logException(e);
                }
            }, 1000);
        }
    }

    @Override
    public void onError(String str, AdInfo adInfo) {
        // Errors are only written to the log; no analytics event is sent.
        logger.logInfoWithArgAndCount("Error in interstitial '%s' (%08X)", adContext, adInfo.hashCode());
    }
}
