package app.fetch;

import android.app.job.JobParameters;
import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.I;
import androidx.lifecycle.Z_2;

import app.analytics.AnalyticsEvent;
import app.diagnostics.LifecycleState;
import app.remoteconfig.StateChangeObserver;
import app.lifecycle.LifecycleObserverAdapter;
import app.logging2.RecentEventLogger;
import app.main.nav.BottomNavItem;
import app.main.nav.BottomNavigationController;
import app.remoteconfig2.RemoteConfigSnapshot;
import app.result.ResultListener;
import app.startup2.FirstDrawListener;

import com.zenrolio.foundation.android.ApplicationLifecycleRegistrar;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;

/**
 * Runnable that performs one of several actions, chosen by kind,
 * on a target and an argument.
 */
public final class DispatchTask implements Runnable {
  /**
   * The types of target and argument depend on kind. A mismatched pair is accepted at construction
   * and throws ClassCastException only when run.
   */
  public final int kind; public final Object target; public final Object argument;
  public DispatchTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;

  }

  @Override
  public final void run() {
    // Label order does not matter in a Java switch. Kinds 0 to 10 have their own branches, and any
    // other value, including negatives, shows the toast.
    switch (this.kind) {
      case 0: {
        FetchRequest request = (FetchRequest) this.argument;
        ((FetchClient) this.target).handleRequest(request);
        return;
      }
      // Kind 1 is the one ResultDispatcher uses to deliver a snapshot.
      case 1: {
        RemoteConfigSnapshot snapshot = (RemoteConfigSnapshot) this.argument;
        ((ResultListener) this.target).onResult(snapshot);
        return;
      }
      case 10: {
        BottomNavItem state = (BottomNavItem) this.argument;
        BottomNavigationController controller = (BottomNavigationController) this.target;
        // Writes through the property delegate, with the controller as receiver, rather than
        // setting a field directly.
        controller.selectedItemDelegate.setValue(controller, BottomNavigationController.delegatedProperties[0], state);
        return;
      }
      case 3: {
        CrashlyticsCore.h((CrashlyticsCore) this.target, (SettingsProvider) this.argument);
        return;
      }
      case 4: {
        UserMetadata.a((UserMetadata) this.target, (List) this.argument);
        return;
      }
      default: {
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(((RecentEventLogger) this.target).context, ((AnalyticsEvent) this.argument).toString(), 0).show();
        return;
      }
      case 2: {
        FirstDrawListener listener = (FirstDrawListener) this.target;
        Window window = (Window) this.argument;
        // Removing a listener from an observer that is no longer alive throws
        // IllegalStateException, so the removal is skipped in that case.
        if (window.getDecorView().getViewTreeObserver().isAlive()) {
          window.getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
        }
        return;
      }
      case 5: {
        RolloutsState rolloutsState = (RolloutsState) this.argument;
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriber) this.target, rolloutsState);
        return;
      }
      case 6: {
        androidx.lifecycle.h_2 handler = (androidx.lifecycle.h_2) this.target;
        Runnable runnable = (Runnable) (this.argument);
        // A rejected offer throws instead of dropping the runnable. a() is called only after a
        // successful enqueue.
        if (!handler.d.offer(runnable)) {
          throw new IllegalStateException("cannot enqueue any more runnables");
        }
        handler.a();
        return;
      }
      case 7: {
        androidx.lifecycle.f_2 observer = (androidx.lifecycle.f_2) this.argument;
        ApplicationLifecycleRegistrar registrar = (ApplicationLifecycleRegistrar) this.target;
        registrar.lifecycle.a(observer);
        return;
      }
      case 8: {
        Z_2.i.getClass();
        I lifecycle = Z_2.j.f;
        LifecycleState lifecycleState = (LifecycleState) this.argument;
        Context context = (Context) this.target;
        StateChangeObserver stateChangeObserver = new StateChangeObserver(context, lifecycleState);
        lifecycle.a(new LifecycleObserverAdapter(stateChangeObserver, 0));
        return;
      }
      case 9: {
        JobInfoSchedulerService.a((JobInfoSchedulerService) (this.target), (JobParameters) (this.argument));
        return;
      }

    }
  }
}
