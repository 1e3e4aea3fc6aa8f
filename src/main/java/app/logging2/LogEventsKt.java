/*
 * Entry points for building analytics events and sending them to a shared tracker. Each create
 * method runs the caller's configuration block against a new ParamsBuilder, then copies the
 * collected parameters into an array, in the order they were added. The tracker is resolved once,
 * on the first getLogger call, and the same instance is reused after that.
 */
package app.logging2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.provider.ServiceFactory;
import app.remoteconfig.ConfigLambda;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsTracker;
import analytics.ErrorEvent;
import analytics.Event;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LogEventsKt {
   /**
    * Kotlin's default lazy is synchronized, so the factory runs at most once even when threads
    * race on the first access.
    */
   public static final Lazy loggerLazy = LazyKt.lazy(new ServiceFactory(7));

   /**
    * Unlike createEvent, this does not check name for null.
    */
   public static final ErrorEvent createError(String name, Function1 paramsConfig) {
      Intrinsics.checkNotNullParameter(paramsConfig, "paramsConfig");
      ParamsBuilder paramsBuilder = new ParamsBuilder();
      paramsConfig.invoke(paramsBuilder);
      return new ErrorEvent(name, (AnalyticsParam[])paramsBuilder.params.toArray(new AnalyticsParam[0]));
   }

   public static final Event createEvent(String name, Function1 paramsConfig) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(paramsConfig, "paramsConfig");
      ParamsBuilder paramsBuilder = new ParamsBuilder();
      paramsConfig.invoke(paramsBuilder);
      return new Event(name, (AnalyticsParam[])paramsBuilder.params.toArray(new AnalyticsParam[0]));
   }

   /**
    * Neither argument is null-checked here, so a null block fails when invoked.
    */
   public static final AnalyticsEvent createTiming(String name, Function1 paramsConfig) {
      ParamsBuilder paramsBuilder = new ParamsBuilder();
      paramsConfig.invoke(paramsBuilder);
      return new AnalyticsEvent(name, (AnalyticsParam[])paramsBuilder.params.toArray(new AnalyticsParam[0]));
   }

   public static final AnalyticsTracker getLogger() {
      Object value = loggerLazy.getValue();
      // A null tracker fails here immediately rather than at the later logEvent call.
      Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
      return (AnalyticsTracker)value;
   }

   public static final void logEvent(Event event) {
      getLogger().logEvent(event);
   }

   public static void logEvent(String name) {
      // Builds the parameters from a fixed configuration block and sends the event straight to the
      // shared tracker.
      Event event = createEvent(name, new ConfigLambda(18));
      getLogger().logEvent(event);
   }
}
