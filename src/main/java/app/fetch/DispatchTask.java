/*
 * Each instance binds one kind number to a target and an argument. run() casts both to the types
 * that kind expects, then acts: it passes a fetch request to a client, hands a config snapshot to
 * a result callback, sets the bottom-navigation selection, removes a first-draw listener, adds
 * lifecycle observers, or shows an event as a toast. The casts happen only inside run(), so a
 * mismatched target or argument throws ClassCastException when the task executes, not when it is
 * built.
 */
package app.fetch;

import android.content.Context;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.Event;
import app.diagnostics.CrashlyticsConfig;
import app.diagnostics.LifecycleCrashlyticsLogger;
import app.remoteconfig.StateChangeObserver;
import app.logging2.RecentEventLogger;
import com.zenrolio.audio.editor.ui.main.BottomNavigationItem;
import app.main.nav.BottomNavigationController;
import app.remoteconfig2.RemoteConfigSnapshot;
import app.callback.ResultCallback;
import app.startup2.FirstDrawListener;

import com.zenrolio.foundation.android.ApplicationLifecycleRegistrar;


/**
 * Runnable that performs one of several actions, chosen by kind,
 * on a target and an argument.
 */
public final class DispatchTask implements Runnable {
  /**
   * All three fields are final and set once, and the task holds no other state, so running it
   * twice repeats the same action.
   */
  public final int kind; public final Object target; public final Object argument;
  public DispatchTask(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;

  }

  @Override
  public final void run() {
    // Label order does not matter in a Java switch. Kinds 0, 1, 2, 7, 8 and 10 have their own branches, and any
    // other value, including negatives, shows the toast.
    switch (this.kind) {
      case 0: {
        FetchRequest request = (FetchRequest) this.argument;
        ((FetchClient) this.target).handleRequest(request);
        return;
      }
      case 1: {
        RemoteConfigSnapshot snapshot = (RemoteConfigSnapshot) this.argument;
        ((ResultCallback) this.target).onResult(snapshot);
        return;
      }
      case 10: {
        BottomNavigationItem state = (BottomNavigationItem) this.argument;
        BottomNavigationController controller = (BottomNavigationController) this.target;
        // Writes through the controller's delegated property, passing the first property metadata
        // entry so the delegate knows which property is being set.
        controller.selectedItemDelegate.setValue(controller, BottomNavigationController.delegatedProperties[0], state);
        return;
      }
      default: {
        // Duration 0 is Toast.LENGTH_SHORT, and the text is whatever Event.toString() returns.
        Toast.makeText(((RecentEventLogger) this.target).context, ((Event) this.argument).toString(), 0).show();
        return;
      }
      case 2: {
        FirstDrawListener listener = (FirstDrawListener) this.target;
        Window window = (Window) this.argument;
        // removeOnDrawListener throws on a dead ViewTreeObserver, so the listener is removed only
        // while the observer is alive; otherwise the branch does nothing.
        if (window.getDecorView().getViewTreeObserver().isAlive()) {
          window.getDecorView().getViewTreeObserver().removeOnDrawListener(listener);
        }
        return;
      }
      case 7: {
        androidx.lifecycle.DefaultLifecycleObserver observer = (androidx.lifecycle.DefaultLifecycleObserver) this.argument;
        ApplicationLifecycleRegistrar registrar = (ApplicationLifecycleRegistrar) this.target;
        registrar.lifecycle.addObserver(observer);
        return;
      }
      case 8: {
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        CrashlyticsConfig lifecycleState = (CrashlyticsConfig) this.argument;
        Context context = (Context) this.target;
        LifecycleCrashlyticsLogger stateChangeObserver = new LifecycleCrashlyticsLogger(context, lifecycleState);
        lifecycle.addObserver(new StateChangeObserver(stateChangeObserver, 0));
        return;
      }

    }
  }
}
