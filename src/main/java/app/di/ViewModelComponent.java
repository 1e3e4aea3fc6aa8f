package app.di;

import lazy.LazyValue;
import lazy.SafeLazy;

public final class ViewModelComponent extends FragmentComponentBase {
  public final ViewModelComponent self = this;

  public final AppComponent component;

  public final LazyValue lazyProvider;

  /**
   * Keeps the app component and a SafeLazy-wrapped RetainedLifecycle provider.
   */
  public ViewModelComponent(AppComponent component) {
    this.component = component;
    this.lazyProvider = SafeLazy.of(new ObjectProvider());
  }
}
