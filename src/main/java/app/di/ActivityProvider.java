/*
 * Hands the activity held by an ActivityComponent out as a FragmentActivity, for that component's
 * single-check provider.
 */
package app.di;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class ActivityProvider implements Provider {
  public final ActivityComponent activityHolder;

  public ActivityProvider(ActivityComponent activityHolder) {
    this.activityHolder = activityHolder;
  }

  @Override
  public final Object get() {
    Activity activity = this.activityHolder.activity;
    FragmentActivity fragmentActivity;
    // An activity that is not a FragmentActivity fails here with IllegalStateException, with the
    // cast error as its cause.
    try {
      fragmentActivity = (FragmentActivity) activity;
    } catch (ClassCastException e) {
      throw new IllegalStateException(
          "Expected activity to be a FragmentActivity: " + activity, e);
    }
    // A null activity passes the cast, so this check is the step that rejects it.
    Preconditions.checkNotNullFromProvides(fragmentActivity);
    return fragmentActivity;
  }
}
