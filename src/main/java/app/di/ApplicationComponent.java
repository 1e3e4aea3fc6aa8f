/*
 * Serves one fragment and is built by ActivityComponent's fragment builder each time one is
 * requested. It makes six single-check providers for ids 0 to 5, each given this component and 0
 * as its last argument. It exposes them under the field names the fragment classes read, with some
 * names sharing one provider. View-model lookups are passed up to the owning ActivityComponent.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class ApplicationComponent extends ViewModelComponentBase
    implements app.edit.EditFragmentComponent, app.merge.ui.MergeAudioComponent,
        app.recording.edit.SplitAudioListener {
  public final ApplicationComponent self = this;

  public final AppComponent component;

  /**
   * Despite the field name, this is the owning activity scope, and it supplies the view-model
   * factory.
   */
  public final ActivityComponent activityComponentBuilder;

  public final Provider savedStateProvider;

  public final Provider viewModelProvider;

  public final Provider provider2;

  public final Provider provider3;

  public final Provider provider4;

  public final Provider provider5;

  public final Provider readAudioPermissionHelperFactory;

  public final Provider audioFileManager;

  public final Provider storagePermissionHelperFactory;

  public final Provider ringtonePermissionHelperFactory;

  public final Provider readAudioPermissionHelperFactoryProvider;

  public final Provider savedAudioItemViewModelFactoryProvider;

  public final Provider editModuleProvider;

  public ApplicationComponent(AppComponent component, ViewModelComponent module,
      ActivityComponent activityComponentBuilder) {
    this.component = component;
    this.activityComponentBuilder = activityComponentBuilder;
    // SingleCheck keeps the first value each provider yields, so within one fragment component
    // each id gives one instance.
    this.savedStateProvider = SingleCheck.provider(new SwitchingProvider(component, this, 0, 0));
    this.viewModelProvider = SingleCheck.provider(new SwitchingProvider(component, this, 1, 0));
    this.provider2 = SingleCheck.provider(new SwitchingProvider(component, this, 2, 0));
    this.provider3 = SingleCheck.provider(new SwitchingProvider(component, this, 3, 0));
    this.provider4 = SingleCheck.provider(new SwitchingProvider(component, this, 4, 0));
    this.provider5 = SingleCheck.provider(new SwitchingProvider(component, this, 5, 0));
    // The names the Hilt fragment classes read: the read-audio permission helper factory is id 0,
    // the studio list's three factories are ids 1 to 3.
    this.readAudioPermissionHelperFactory = savedStateProvider;
    this.audioFileManager = viewModelProvider;
    this.storagePermissionHelperFactory = provider2;
    this.ringtonePermissionHelperFactory = provider3;
    // This is the same provider as readAudioPermissionHelperFactory, so both names yield one
    // cached object.
    this.readAudioPermissionHelperFactoryProvider = savedStateProvider;
    this.savedAudioItemViewModelFactoryProvider = provider4;
    this.editModuleProvider = provider5;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragment view models therefore use the activity's key set and builder rather than a set of
    // their own.
    return activityComponentBuilder.getHiltInternalFactoryFactory();
  }
}
