/*
 * Builds view models for one view-model scope, which ActivityComponent's view-model builder
 * creates for each SavedStateHandle. The constructor makes 44 SwitchingProviders with ids 0 to 43,
 * each id used once, and gives each one this scope and the app component. The 19 left unwrapped
 * are exactly the values of getHiltViewModelMap, where HiltViewModelFactory picks one by class
 * name. The other 25 are wrapped so that the object each yields is kept for the life of this
 * scope. The create methods assemble helper objects from app-wide providers, building new
 * top-level instances on each call.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import app.amplitudes.RecordingWaveformLoader;
import app.amplitudes.factory.AmplitudesPlayerFactory;
import app.amplitudes.factory.DispatchedAmplitudesFactory;
import app.amplitudes.factory.LevelMeterFactory;
import app.amplitudes.factory.PeakMeterFactory;
import app.amplitudes.factory.RangeSelectorFactory;
import app.amplitudes.factory.SpectrogramFactory;
import app.amplitudes.factory.SpectrumFactory;
import app.amplitudes.factory.ZoomWaveformFactory;
import app.amplitudes.usecase.AmplitudesUseCases;
import app.amplitudes2.AmplitudeActions;
import app.audio.AppDispatchers;
import app.audio.TimeComponentsConverter;
import app.audio.studio.AudioItemMapper;
import app.choose.FileSelectionPresenter;
import app.importaudio.ImportAudioActions;
import app.actions.ImportAudioAbortAction;
import app.actions.ImportAudioImportAction;
import app.actions.ObserveImportAudioStateAction;
import app.actions.ResetImportAudioStateAction;
import app.mp3.stream.Logger2;
import app.playback.format.ClockTimeFormatter;
import app.playback.format.HourlyDurationFormatter;
import app.playback.format.TimeProviderHolder;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

public final class ActivityScopeProvider extends ApplicationComponentBase {
  /**
   * App-wide scope read by the create methods below.
   */
  public final AppComponent component;

  /**
   * The handle the view-model builder required, so it is never null here.
   */
  public final SavedStateHandle savedStateHandle;

  public final SwitchingProvider provider0;
  /**
   * The type argument, not the field name, says what each wrapped provider yields;
   * preferencesProvider, for example, yields a ToolbarStateManager.
   */
  public final Provider<app.audio.list.ToolbarStateManager> preferencesProvider;
  public final Provider<app.studio.selection.StudioSelectionState> mediaProvider;
  public final Provider<app.audio.selection.AudioListController> fileStoreProvider;
  public final SwitchingProvider resourcesProvider;
  public final Provider<app.choose.audio.ChooseAudioState> trimmerProvider;
  public final Provider<com.zenrolio.audio.editor.ui.choose.selection.SelectionStore> editorProvider;
  public final SwitchingProvider recordingStoreProvider;
  public final Provider<app.choose.AudioEditorModel> logProvider;
  public final SwitchingProvider billingProvider;
  public final SwitchingProvider stopRecordingProvider;
  /**
   * Yields the FeatureModuleFactory, which is the EditSoundRecorderFactory that builds the
   * rerecord screen's recorder.
   */
  public final Provider<FeatureModuleFactory> themeProvider;
  public final SwitchingProvider settingsProvider;
  public final SwitchingProvider permissionProvider;
  public final SwitchingProvider sharingProvider;
  public final Provider<playback.PlaybackViewModel> dialogProvider;
  public final SwitchingProvider notificationProvider;
  public final SwitchingProvider storageProvider;
  public final SwitchingProvider toastProvider;
  public final SwitchingProvider encoderProvider;
  public final SwitchingProvider formatterProvider;
  public final SwitchingProvider decoderProvider;
  public final Provider<app.playback.RewindViewModel> recorderHolderProvider;
  public final Provider<app.playback2.PlaybackViewModel> playerProvider;
  public final SwitchingProvider recorderProvider;
  public final Provider<app.trim.TrimController> shareProvider;
  public final Provider<playback.PlaybackViewModel> clipboardProvider;
  public final SwitchingProvider lazyProvider;
  public final Provider<app.flow2.TrimViewModel> provider29;
  public final Provider<app.player.seek.RewindController> provider31;
  public final Provider<app.player.seek.PlaybackController> provider30;
  public final Provider<app.flow4.AmplitudesController> provider33;
  public final Provider<app.flow4.InteractionController> provider35;
  public final Provider<app.flow4.TrimPickerController> provider34;
  public final Provider<app.flow4.ScrollController> provider36;
  public final Provider<app.flow4.ZoomController> provider37;
  public final Provider<app.flow4.SavedStateHolder> provider38;
  public final Provider<app.flow4.TrimViewModel> provider32;
  public final SwitchingProvider dispatcherProvider;
  public final Provider<app.flow2.TrimSavedStateHolder> provider40;
  public final SwitchingProvider provider39;
  public final Provider<app.playback2.PlaybackViewModel> provider42;
  public final Provider<app.playback2.RewindViewModel> provider43;
  public final SwitchingProvider provider41;

  /**
   * The ViewModelComponent argument is not stored; this scope keeps only the app component and the
   * handle.
   */
  public ActivityScopeProvider(
      AppComponent component,
      ViewModelComponent viewModelC,
      SavedStateHandle savedStateHandleParam) {

    // Every SwitchingProvider in this scope gets 1 as its last argument, while those in
    // ApplicationComponent get 0; use the same value when adding one here.
    this.component = component;
    this.savedStateHandle = savedStateHandleParam;
    // The id picks what each SwitchingProvider builds; wrapped ones cache their value
    this.provider0 = new SwitchingProvider(component, this, 0, 1);
    // Wrapped providers are assigned just ahead of the unwrapped view-model provider that follows
    // them: ids 2, 4 and 3 come before id 1, and ids 6 and 7 before id 5.
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 2, 1));
    this.mediaProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 4, 1));
    this.fileStoreProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 3, 1));
    this.resourcesProvider = new SwitchingProvider(component, this, 1, 1);
    this.trimmerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 6, 1));
    this.editorProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 7, 1));
    this.recordingStoreProvider = new SwitchingProvider(component, this, 5, 1);
    this.logProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 9, 1));
    this.billingProvider = new SwitchingProvider(component, this, 8, 1);
    this.stopRecordingProvider = new SwitchingProvider(component, this, 10, 1);
    // This is the only provider here wrapped in SingleCheck rather than DoubleCheck. Keep the wrapper
    // kind when moving or renumbering it.
    this.themeProvider = SingleCheck.provider(new SwitchingProvider(component, this, 12, 1));
    this.settingsProvider = new SwitchingProvider(component, this, 11, 1);
    this.permissionProvider = new SwitchingProvider(component, this, 13, 1);
    this.sharingProvider = new SwitchingProvider(component, this, 14, 1);
    this.dialogProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 16, 1));
    this.notificationProvider = new SwitchingProvider(component, this, 15, 1);
    this.storageProvider = new SwitchingProvider(component, this, 17, 1);
    this.toastProvider = new SwitchingProvider(component, this, 18, 1);
    this.encoderProvider = new SwitchingProvider(component, this, 19, 1);
    this.formatterProvider = new SwitchingProvider(component, this, 20, 1);
    this.decoderProvider = new SwitchingProvider(component, this, 21, 1);
    this.recorderHolderProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 23, 1));
    this.playerProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 24, 1));
    this.recorderProvider = new SwitchingProvider(component, this, 22, 1);
    this.shareProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 26, 1));
    this.clipboardProvider = DoubleCheck.provider(new SwitchingProvider(component, this, 27, 1));
    this.lazyProvider = new SwitchingProvider(component, this, 25, 1);
    // The largest group is ids 29 to 38, assigned in the order 29, 31, 30, 33, 35, 34, 36, 37, 38,
    // 32. All are DoubleCheck-wrapped, and all come before the unwrapped dispatcherProvider, id
    // 28.
    this.provider29 = DoubleCheck.provider(new SwitchingProvider(component, this, 29, 1));
    this.provider31 = DoubleCheck.provider(new SwitchingProvider(component, this, 31, 1));
    this.provider30 = DoubleCheck.provider(new SwitchingProvider(component, this, 30, 1));
    this.provider33 = DoubleCheck.provider(new SwitchingProvider(component, this, 33, 1));
    this.provider35 = DoubleCheck.provider(new SwitchingProvider(component, this, 35, 1));
    this.provider34 = DoubleCheck.provider(new SwitchingProvider(component, this, 34, 1));
    this.provider36 = DoubleCheck.provider(new SwitchingProvider(component, this, 36, 1));
    this.provider37 = DoubleCheck.provider(new SwitchingProvider(component, this, 37, 1));
    this.provider38 = DoubleCheck.provider(new SwitchingProvider(component, this, 38, 1));
    this.provider32 = DoubleCheck.provider(new SwitchingProvider(component, this, 32, 1));
    // Id 28 is the provider the map gives to TrimRecorderViewModel.
    this.dispatcherProvider = new SwitchingProvider(component, this, 28, 1);
    // Id 40 comes before the unwrapped id 39, and ids 42 and 43 come before id 41; ids 39 and 41
    // are the last two values in the view-model map.
    this.provider40 = DoubleCheck.provider(new SwitchingProvider(component, this, 40, 1));
    this.provider39 = new SwitchingProvider(component, this, 39, 1);
    this.provider42 = DoubleCheck.provider(new SwitchingProvider(component, this, 42, 1));
    this.provider43 = DoubleCheck.provider(new SwitchingProvider(component, this, 43, 1));
    this.provider41 = new SwitchingProvider(component, this, 41, 1);
  }

  /**
   * The view models this scope builds, keyed by class name; HiltViewModelFactory looks each one up
   * by its class. Each get() builds a new view model.
   */
  @Override
  public final Map getHiltViewModelMap() {
    // The expected size of 19 equals the number of entries. LazyClassKeyMap lets a lookup use a
    // Class whose name equals the string key: for example, the class app.trim2.TrimViewModel finds
    // provider39, which has id 39.
    return LazyClassKeyMap.of(ImmutableMap.<String, Object>builderWithExpectedSize(19)
        .put("com.zenrolio.audio.editor.ui.about.AboutViewModel", provider0)
        .put("app.audio.list.AudioListViewModel", resourcesProvider)
        .put("app.choose.audio.ChooseAudioViewModel", recordingStoreProvider)
        .put("app.choose.ChooseAudioViewModel", billingProvider)
        .put("app.editor.menu.FunctionsViewModel", stopRecordingProvider)
        .put("app.edit.EditViewModel", settingsProvider)
        .put("app.ui.ActivityViewModel", permissionProvider)
        .put("app.main.nav.DataStoreViewModel", sharingProvider)
        .put("app.merge.ui.MergeAudioViewModel", notificationProvider)
        .put("app.audio.handlers.SettingsViewModelDelegate", storageProvider)
        .put("promo.PromoController", toastProvider)
        .put("app.ringtone.update.RenameAudioDialogViewModel", encoderProvider)
        .put("app.saved.audio.FinishScreenViewModel", formatterProvider)
        .put("app.ringtone.set.SetRingtoneViewModel", decoderProvider)
        .put("app.speed.SpeedAudioViewModel", recorderProvider)
        .put("app.recording.edit.SplitAudioViewModel", lazyProvider)
        .put("com.zenrolio.recorder.feature.trim.TrimRecorderViewModel", dispatcherProvider)
        .put("app.trim2.TrimViewModel", provider39)
        .put("app.volume.VolumeAudioViewModel", provider41)
        .build());
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // No view model in this scope uses assisted creation, so this map is always empty.
    return ImmutableMap.of();
  }

  /**
   * Uses nothing from the app component: both formatters and the converter are created new on each
   * call.
   */
  public final AudioItemMapper createEditorModel() {
    return new AudioItemMapper(
      new ClockTimeFormatter(),
      new HourlyDurationFormatter(new TimeComponentsConverter())
    );
  }

  /**
   * The repository comes from a component method, and the dispatchers and logger from provider
   * gets; the TimeProviderHolder and its converter are new on each call.
   */
  public final FileSelectionPresenter createTrimmer() {
    return new FileSelectionPresenter(
      component.audioRecordRepository(),
      (AppDispatchers) component.dispatchers.get(),
      new TimeProviderHolder(new TimeComponentsConverter()),
      (Logger2) component.logger.get()
    );
  }

  /**
   * recordingWaveformLoader.get() is called once per factory, three times in all; whether the
   * three calls return one loader depends on that provider.
   */
  public final AmplitudesUseCases createStorage() {
    return new AmplitudesUseCases(
      DispatchedAmplitudesFactory.create(
        (AppDispatchers) component.dispatchers.get(),
        (RecordingWaveformLoader) component.recordingWaveformLoader.get()
      ),
      LevelMeterFactory.create((RecordingWaveformLoader) component.recordingWaveformLoader.get()),
      SpectrumFactory.create((RecordingWaveformLoader) component.recordingWaveformLoader.get())
    );
  }

  /**
   * Reads waveformLoader, not the recordingWaveformLoader that createStorage uses, and calls its
   * get five times, once per factory.
   */
  public final AmplitudeActions createExporters() {
    return new AmplitudeActions(
      AmplitudesPlayerFactory.create((RecordingWaveformLoader) component.waveformLoader.get()),
      ZoomWaveformFactory.create((RecordingWaveformLoader) component.waveformLoader.get()),
      PeakMeterFactory.create((RecordingWaveformLoader) component.waveformLoader.get()),
      SpectrogramFactory.create((RecordingWaveformLoader) component.waveformLoader.get()),
      RangeSelectorFactory.create((RecordingWaveformLoader) component.waveformLoader.get())
    );
  }

  /**
   * Bundles the four import-audio actions, each taken from its own app-component provider.
   */
  public final ImportAudioActions createSettings() {
    return new ImportAudioActions(
      (ImportAudioAbortAction) component.abort.get(),
      (ImportAudioImportAction) component.importAction.get(),
      (ObserveImportAudioStateAction) component.observeState.get(),
      (ResetImportAudioStateAction) component.resetState.get()
    );
  }
}
