/*
 * Holds the default values EventSettings reads once to build its DEFAULT: a 300-second timeout,
 * the default event filter, and whether the app is debuggable.
 */
package app.diagnostics;

import Y9.a_2;
import Y9.b_2;
import Y9.d_2;

import Z9.E_2;

import analytics.AnalyticsHub;

import events.DefaultEventFilter;
import events.EventFilters;

import platform.DebugMode;

public final class EventConfig {
    public final DefaultEventFilter eventFilter;
    public final boolean isDebugBuild;
    public final boolean isEnabled;
    public final boolean isSendingEvents;
    public final long timeout;

    public EventConfig() {
        a_2 timeCompanion = b_2.b;
        this.timeout = E_2.i0(300, d_2.SECONDS);
        this.eventFilter = EventFilters.DEFAULT;
        // Read once here. EventSettings uses it to switch sending off in debuggable builds.
        this.isDebugBuild = ((DebugMode) AnalyticsHub.getInstance()).isDebuggable();
        this.isSendingEvents = true;
        this.isEnabled = true;
    }
}
