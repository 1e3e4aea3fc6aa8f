package app.fetch;

import A9.F_2;

import Z9.E_2;

import android.os.Handler;
import android.os.Looper;

import app.concurrent.HandlerExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;
import kotlin.time.DurationUnit;

/**
 * Holds the collaborators for fetching: one background thread, an executor bound to the main
 * looper, and fixed interval and timeout values set at construction.
 */
public final class FetchManager {
  public final FetchClient client;

  public final ExecutorService executor;

  public final HandlerExecutor mainExecutor;

  public final long minimumFetchInterval;

  public final long fetchTimeout;

  public final F_2 defaultSettings;

  public FetchManager(FetchClient client) {
    Intrinsics.checkNotNullParameter(client, "client");
    this.client = client;
    // A single-thread executor runs submitted work one task at a time, in submission order.
    ExecutorService service = Executors.newSingleThreadExecutor();
    Intrinsics.checkNotNullExpressionValue(service, "newSingleThreadExecutor(...)");
    this.executor = service;
    Handler handler = new Handler(Looper.getMainLooper());
    this.mainExecutor = new HandlerExecutor(handler, 0);
    Duration.Companion companion = Duration.Companion;
    // The minimum interval is derived from 1 hour, and the timeout below from 4 seconds.
    long duration = E_2.i0(1, DurationUnit.HOURS);
    this.minimumFetchInterval = duration;
    DurationUnit unit = DurationUnit.SECONDS;
    int base = 4;
    long timeoutDuration = E_2.i0(base, unit);
    this.fetchTimeout = timeoutDuration;
    F_2 instance = F_2.a;
    this.defaultSettings = instance;

  }
}
