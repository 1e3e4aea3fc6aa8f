/*
 * Immutable event settings. A single shared DEFAULT is built in the static initializer from a new
 * EventConfig, so it reflects the debuggable state at class load.
 */
package app.diagnostics;

import events.DefaultEventFilter;
import events.EventFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventSettings {
    public static final EventFactory Companion = new EventFactory((DefaultConstructorMarker) null);
    public static final EventSettings DEFAULT;
    public final EventFilter eventFilter;
    public final boolean isSendingEvents;
    public final boolean isEnabled;
    public final long timeout;

    static {
        EventConfig eventConfig = new EventConfig();
        DefaultEventFilter defaultEventFilter = eventConfig.eventFilter;
        Intrinsics.checkNotNullExpressionValue(defaultEventFilter, "eventFilter");
        // Sending is forced off for debuggable builds; otherwise it takes the config's value,
        // which is true. Timeout, filter and the enabled flag are copied unchanged.
        DEFAULT = new EventSettings(eventConfig.timeout, defaultEventFilter, eventConfig.isDebugBuild ? false : eventConfig.isSendingEvents, eventConfig.isEnabled, (DefaultConstructorMarker) null);
    }

    public EventSettings(long j10, EventFilter eventFilter2, boolean z10, boolean z11, DefaultConstructorMarker defaultConstructorMarker) {
        this.timeout = j10;
        this.eventFilter = eventFilter2;
        this.isSendingEvents = z10;
        this.isEnabled = z11;
    }
}
