/*
 * Turns speed-screen clicks into logged analytics events. Back logs a bare event, and save logs an
 * event whose parameters SpeedSaveEventBuilder fills from the chosen speed.
 */
package analytics.speed;

import app.mp3.stream.AndroidLogger;

import app.mp3.stream.Logger2;


import kotlin.jvm.internal.Intrinsics;

public final class SpeedScreenAnalytics implements SpeedScreenListener {
    public final Logger2 logger;

    public SpeedScreenAnalytics(Logger2 logger2) {
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.logger = logger2;
    }

    @Override
    public final void onBackClicked() {
        this.logger.logEvent("SpeedScreenBackClick");
    }

    /**
     * The save path casts the injected logger, so a Logger2 that is not an AndroidLogger throws
     * ClassCastException here.
     */
    @Override
    public final void onSaveClicked(float speed) {
        ((AndroidLogger) this.logger).logEvent("SpeedScreenSaveClick", new SpeedSaveEventBuilder(speed));
    }
}
