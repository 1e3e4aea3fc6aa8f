/*
 * Sets up the fetch machinery around one client: a single-thread executor for background work, a
 * main-looper executor for callbacks, a one-hour minimum fetch interval, a four-second fetch
 * timeout and an empty default-settings map.
 */
package app.fetch;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FetchManager {
  public final FetchClient client;

  public final ExecutorService executor;

  public final HandlerExecutor mainExecutor;

  public final long minimumFetchInterval;

  public final long fetchTimeout;

  public final Map defaultSettings;

  public FetchManager(FetchClient client) {
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
    ExecutorService service = Executors.newSingleThreadExecutor();
    Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
    this.executor = service;
    Handler handler = new Handler(Looper.getMainLooper());
    this.mainExecutor = new HandlerExecutor(handler.getLooper());
    Duration.Companion companion = Duration.Companion;
    // Both intervals are kept as Kotlin Duration values inside longs, so read them through
    // Duration rather than as raw milliseconds; here the interval is 1 hour and the timeout below
    // is 4 seconds.
    long duration = DurationKt.toDuration(1, DurationUnit.HOURS);
    this.minimumFetchInterval = duration;
    DurationUnit unit = DurationUnit.SECONDS;
    int base = 4;
    long timeoutDuration = DurationKt.toDuration(base, unit);
    this.fetchTimeout = timeoutDuration;
    Map instance = MapsKt.emptyMap();
    this.defaultSettings = instance;

  }
}
