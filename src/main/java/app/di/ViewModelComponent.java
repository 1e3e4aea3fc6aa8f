/*
 * Retained scope that sits between the app component and each activity. It holds one retained
 * lifecycle object and builds an ActivityComponent for each activity, passing down itself and the
 * app component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ViewModelComponent extends FragmentComponentBase {
  public final ViewModelComponent self = this;

  public final AppComponent component;

  /**
   * DoubleCheck keeps the first RetainedLifecycleImpl, so every getActivityRetainedLifecycle call
   * on this component returns that same object.
   */
  public final Provider lazyProvider;

  public ViewModelComponent(AppComponent component) {
    this.component = component;
    this.lazyProvider = DoubleCheck.provider(new ObjectProvider());
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) lazyProvider.get();
  }

  /**
   * Each activity gets an activity component over this retained scope.
   */
  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    return new ActivityComponentBuilder() {
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity was never called, so no activity scope is built
        // without its activity.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponent(component, ViewModelComponent.this, activity);
      }
    };
  }
}
