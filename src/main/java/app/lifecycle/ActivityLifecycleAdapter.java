/*
 * Supplies no-op versions of the seven activity lifecycle callbacks, each of which only checks its
 * arguments for null. Subclasses may override created, started, paused and stopped. Destroyed,
 * resumed and save-instance-state are final and always do nothing.
 */
package app.lifecycle;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Unlike onActivityCreated, this callback requires a non-null bundle.
      Intrinsics.checkNotNullParameter(bundle, "outState");
   }

   @Override
   public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }

   @Override
   public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
   }
}
