/*
 * Builds a new RetainedLifecycleImpl on every get; ViewModelComponent caches the first one.
 */
package app.di;

import dagger.internal.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ObjectProvider implements Provider {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
