package app.di;

import lazy.LazyValue;
import lazy.SingleLazy;

/**
 * Fragment-level component that implements every fragment injector through ViewModelComponentBase.
 */
public final class ApplicationComponent extends ViewModelComponentBase {
  public final ApplicationComponent self = this;

  public final AppComponent component;

  public final ActivityComponent activityComponentBuilder;

  public final LazyValue savedStateProvider;

  public final LazyValue viewModelProvider;

  public final LazyValue provider2;

  public final LazyValue provider3;

  public final LazyValue provider4;

  public final LazyValue provider5;

  public ApplicationComponent(AppComponent component, ViewModelComponent module,
      ActivityComponent activityComponentBuilder) {
    this.component = component;
    this.activityComponentBuilder = activityComponentBuilder;
    // Ids 0 to 5 use 0 as the last argument and are all SingleLazy-wrapped. Each receives this
    // before the remaining fields are set, so none may be resolved inside the constructor.
    // NavigationModule relies on this class being the owner.
    this.savedStateProvider = SingleLazy.of(new SwitchingProvider(component, this, 0, 0));
    this.viewModelProvider = SingleLazy.of(new SwitchingProvider(component, this, 1, 0));
    this.provider2 = SingleLazy.of(new SwitchingProvider(component, this, 2, 0));
    this.provider3 = SingleLazy.of(new SwitchingProvider(component, this, 3, 0));
    this.provider4 = SingleLazy.of(new SwitchingProvider(component, this, 4, 0));
    this.provider5 = SingleLazy.of(new SwitchingProvider(component, this, 5, 0));
  }
}
