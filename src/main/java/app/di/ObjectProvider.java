package app.di;

import lazy.LazyValue;

import scope.RetainedLifecycle;

/**
 * Every get builds a new RetainedLifecycle; ViewModelComponent wraps this provider in SafeLazy.
 */
public final class ObjectProvider implements LazyValue {
  @Override
  public final Object get() {
    return new RetainedLifecycle();
  }
}
