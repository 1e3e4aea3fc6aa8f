/*
 * Fans every analytics call out to a list of trackers, so callers can log to several destinations
 * through one AnalyticsTracker. Each method walks the list in order and forwards the same
 * arguments unchanged. With an empty list every call does nothing. If one tracker throws, the
 * exception propagates and the trackers after it in the list do not receive that call.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsTracker;
import analytics.Event;

import java.util.Iterator;
import java.util.List;

public final class CompositeLogger implements AnalyticsTracker {
   /**
    * Kept by reference, so trackers added to or removed from the list later are reached by the
    * next call.
    */
   public final List<? extends AnalyticsTracker> loggers;

   public CompositeLogger(List<? extends AnalyticsTracker> loggers) {
      Intrinsics.checkNotNullParameter(loggers, "loggers");
      this.loggers = loggers;
   }

   @Override
   public final void logEvent(Event event) {
      // Only the event is checked for null here; individual trackers do their own handling.
      Intrinsics.checkNotNullParameter(event, "event");
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.logEvent(event);
      }

   }

   @Override
   public final void logError(String errorId, Throwable throwable) {
      Intrinsics.checkNotNullParameter(errorId, "errorId");
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.logError(errorId, throwable);
      }

   }

   @Override
   public final void setProperty(String key, String value) {
      // Only value is null-checked; key is forwarded as given, even when null.
      Intrinsics.checkNotNullParameter(value, "value");
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.setProperty(key, value);
      }

   }

   @Override
   public final void logScreen(String screenName) {
      // screenName is not null-checked, so a null reaches every tracker.
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.logScreen(screenName);
      }

   }

   @Override
   public final void logException(Throwable throwable) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.logException(throwable);
      }

   }

   @Override
   public final void logMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      Iterator iterator = this.loggers.iterator();

      while(iterator.hasNext()) {
         AnalyticsTracker logger = (AnalyticsTracker)iterator.next();
         logger.logMessage(message);
      }

   }
}
