/*
 * Holds what is needed to load one native ad: its config, an enabled flag and a wrapper around the
 * execution context, plus a timestamp and a dispatcher. The four-argument constructor does the
 * work. The six-argument one only fills in a default logger and delegates.
 */
package app.nativeads;

import app.logging.LogLevel;
import app.logging.Logger2;
import app.logging.LoggerFactory;

import app.execution.ExecutionContext;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ads.base.AdLoadController;
import ads.providers.WeakExecutionContext;

import com.zenrolio.foundation.advertising.provider.content.NativeAdsDispatcher;

public final class NativeAdController extends AdLoadController {
    public final NativeAdConfig configuration;
    public final boolean enabled;
    /**
     * A second wrapper around the same execution context that the superclass also receives.
     */
    public final WeakExecutionContext executionContextRef;
    /**
     * Neither constructor sets timestamp or dispatcher, so they start at 0 and null.
     */
    public long timestamp;
    public NativeAdsDispatcher dispatcher;

    public NativeAdController(NativeAdConfig nativeAdConfiguration, ExecutionContext executionContext, boolean enabled, Logger2 log, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of mask marks the logger as omitted. In that case an Info-level logger tagged
        // NativeAdController is created and the log argument is ignored, so mask 8 with a null log
        // still produces a logger.
        this(nativeAdConfiguration, executionContext, enabled, (mask & 8) != 0 ? LoggerFactory.create("NativeAdController", LogLevel.Info) : log);
    }

    public NativeAdController(NativeAdConfig nativeAdConfiguration, ExecutionContext executionContext, boolean enabled, Logger2 log) {
        super(nativeAdConfiguration, executionContext, log);
        Intrinsics.checkNotNullParameter(nativeAdConfiguration, "nativeAdConfiguration");
        Intrinsics.checkNotNullParameter(executionContext, "executionContext");
        Intrinsics.checkNotNullParameter(log, "log");
        this.configuration = nativeAdConfiguration;
        this.enabled = enabled;
        this.executionContextRef = new WeakExecutionContext(executionContext);
    }
}
