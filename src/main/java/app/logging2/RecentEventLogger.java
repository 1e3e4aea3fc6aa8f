/*
 * Tracker that keeps an in-memory history of recent events, each paired with its wall-clock time
 * in milliseconds. The history is static, so all instances share one bounded list, and writes are
 * serialized by locking the list. When the debug menu enables it, a task is also posted to the
 * main thread for each event.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.debug.menu.DebugMenu;
import app.fetch.DispatchTask;

import analytics.AnalyticsTracker;
import analytics.Event;

import java.util.LinkedList;

import kotlin.Pair;

public final class RecentEventLogger implements AnalyticsTracker {
   public static final EventDefaults Companion = new EventDefaults(null);
   public final Context context;
   public final Handler mainHandler;
   /**
    * Other code reading this list should lock on it too, matching the writer in logEvent.
    */
   public static final LinkedList<Pair<Event, Long>> recentEvents = new LinkedList();

   public RecentEventLogger(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   @Override
   public final void logEvent(Event event) {
      Intrinsics.checkNotNullParameter(event, "event");
      synchronized (recentEvents) {
         LinkedList events = recentEvents;
         Long time = System.currentTimeMillis();
         events.add(new Pair(event, time));
         // Keep only the 300 most recent events.
         if (recentEvents.size() > 300) {
            recentEvents.remove(0);
         }
      }

      if (DebugMenu.INSTANCE.isEventsToastEnabled()) {
         // Posting moves the UI work onto the main looper, so logEvent can be called from any
         // thread.
         this.mainHandler.post(new DispatchTask(11, this, event));
      }

   }
}
