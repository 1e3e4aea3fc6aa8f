/*
 * Measures how long an interstitial ad takes to load and reports that time as an analytics event,
 * on top of the shared dispatcher behavior. loadAd starts the clock in startLoadTime, unless the
 * dispatcher is paused or a measurement is already pending. onLoad reads the elapsed time, clears
 * the clock and logs it. resume first treats any still-current ad unit as dismissed, then runs the
 * base resume.
 */
package com.zenrolio.foundation.advertising.provider.content;

import app.logging.LogLevel;
import app.logging.LoggerFactory;
import app.logging.Logger2;

import app.execution.ExecutionContext;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsParam;
import analytics.TimeRange;
import analytics.TimeRangeFormatter;

public class InterstitialAdsDispatcher extends AdsDispatcher<InterstitialAdUnit, ContentAdUnitFactory<InterstitialAdUnit>> {

    /**
     * Wall-clock millis at which the pending load measurement began; zero means no measurement is
     * pending.
     */
    protected long startLoadTime;

    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, ExecutionContext adUnitExecutionContext) {
        this(adUnitFactory, adUnitExecutionContext, false, LoggerFactory.create("InterstitialAds", LogLevel.Info));
    }

    @Override
    public void loadAd() {
        super.loadAd();
        // While paused no new timing is started; a measurement already pending is kept.
        if (isPaused()) {
            return;
        }
        // Only the first request starts the clock, so repeated loadAd calls before a load measure
        // from the earliest request.
        if (startLoadTime == 0) {
            startLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void resume() {
        if (currentAdUnit != null) {
            usageLogger.logMessage("Handling onDismiss for closed adUnit (" + ((InterstitialAdUnit) currentAdUnit).getMediatedAdName() + ")");
            // Dismissal is handled before super.resume so the base class resumes with the closed
            // unit already processed.
            onDismiss((InterstitialAdUnit) currentAdUnit);
        }

        super.resume();
    }

    @Override
    public void onLoad(InterstitialAdUnit adUnit) {
        super.onLoad(adUnit);

        // A load with no pending measurement, such as one requested while paused, logs nothing.
        if (startLoadTime == 0) {
            return;
        }
        long time = System.currentTimeMillis() - startLoadTime;
        // Cleared so the next load is timed from its own request.
        startLoadTime = 0;

        // log usage
        String eventName = adUnit.isPoststitial ? "PoststitialAdsLoadTime" : "InterstitialAdsLoadTime";
        // Example: started at 1000, loaded at 3500 gives time 2500, sent both raw and as a
        // TimeRangeFormatter bucket.
        usageLogger.logEvent(new AnalyticsEvent(eventName,
                new AnalyticsParam("timeRange", TimeRangeFormatter.format(time, TimeRange.class)),
                new AnalyticsParam("time", time)));
    }

    public InterstitialAdsDispatcher(ContentAdUnitFactory<InterstitialAdUnit> adUnitFactory, ExecutionContext adUnitExecutionContext, boolean flag, Logger2 logger) {
        super(adUnitFactory, adUnitExecutionContext, flag, logger);
    }
}
