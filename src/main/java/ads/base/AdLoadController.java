/*
 * Base for ad loaders. It keeps the unit descriptor, execution context and tracker it is given,
 * stamps its creation time from the uptime clock, and lets subclasses report a finished load to
 * whichever listener is assigned at that moment.
 */
package ads.base;

import app.execution.ExecutionContext;
import app.settings.SettingsSummaryProvider;
import app.logging.Logger2;
import app.timing.UptimeClock;

import com.zenrolio.foundation.advertising.provider.content.AdReadyListener;

public abstract class AdLoadController {
    public final AdUnitDescriptor adUnitDescriptor;
    public final ExecutionContext adRequest;
    public final long creationTime;
    public final Logger2 adTracker;
    public AdReadyListener adReadyListener;
    public final SettingsSummaryProvider requestGate = new SettingsSummaryProvider(17);

    public AdLoadController(AdUnitDescriptor adUnitDescriptor, ExecutionContext adRequest, Logger2 adTracker) {
        this.adUnitDescriptor = adUnitDescriptor;
        this.adRequest = adRequest;
        // Read once here, so it marks when this controller was built, not when any load began.
        this.creationTime = UptimeClock.uptimeMillis();
        this.adTracker = adTracker;
    }

    public final void notifyAdLoaded() {
        // Copied to a local so the null check and the call use the same reference; with no
        // listener set, the call does nothing.
        AdReadyListener listener = this.adReadyListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
