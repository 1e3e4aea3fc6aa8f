package app.di;

import androidx.lifecycle.k0_2;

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
import app.choose.AudioListLoader;
import app.importaudio.ImportAudioActions;
import app.importaudio.usecase.AbortImportUseCase;
import app.importaudio.usecase.ImportAudioUseCase;
import app.importaudio.usecase.ObserveImportStateUseCase;
import app.importaudio.usecase.ResetImportStateUseCase;
import app.mp3.stream.Logger2;
import app.playback.format.ClockTimeFormatter;
import app.playback.format.HourlyDurationFormatter;
import app.playback.format.TimeProviderHolder;
import lazy.LazyValue;
import lazy.SafeLazy;
import lazy.SingleLazy;

/**
 * Holds one SwitchingProvider per binding id. All of them get this scope as owner and 1 as the
 * last argument, while ApplicationComponent passes 0. Keep that value when adding ids.
 */
public final class ActivityScopeProvider extends ApplicationComponentBase {
  public final AppComponent component;

  public final k0_2 savedStateHandle;

  public final SwitchingProvider provider0;
  public final LazyValue preferencesProvider;
  public final LazyValue mediaProvider;
  public final LazyValue fileStoreProvider;
  public final SwitchingProvider resourcesProvider;
  public final LazyValue trimmerProvider;
  public final LazyValue editorProvider;
  public final SwitchingProvider recordingStoreProvider;
  public final LazyValue logProvider;
  public final SwitchingProvider billingProvider;
  public final SwitchingProvider stopRecordingProvider;
  public final LazyValue themeProvider;
  public final SwitchingProvider settingsProvider;
  public final SwitchingProvider permissionProvider;
  public final SwitchingProvider sharingProvider;
  public final LazyValue dialogProvider;
  public final SwitchingProvider notificationProvider;
  public final SwitchingProvider storageProvider;
  public final SwitchingProvider toastProvider;
  public final SwitchingProvider encoderProvider;
  public final SwitchingProvider formatterProvider;
  public final SwitchingProvider decoderProvider;
  public final LazyValue recorderHolderProvider;
  public final LazyValue playerProvider;
  public final SwitchingProvider recorderProvider;
  public final LazyValue shareProvider;
  public final LazyValue clipboardProvider;
  public final SwitchingProvider lazyProvider;
  public final LazyValue provider29;
  public final LazyValue provider31;
  public final LazyValue provider30;
  public final LazyValue provider33;
  public final LazyValue provider35;
  public final LazyValue provider34;
  public final LazyValue provider36;
  public final LazyValue provider37;
  public final LazyValue provider38;
  public final LazyValue provider32;
  public final SwitchingProvider dispatcherProvider;
  public final LazyValue provider40;
  public final SwitchingProvider provider39;
  public final LazyValue provider42;
  public final LazyValue provider43;
  public final SwitchingProvider provider41;

  /**
   * Ids 0 through 43 are each used exactly once, and field names do not always match the id. For
   * example, provider39 wraps id 39, but dispatcherProvider is id 28 and fileStoreProvider is id
   * 3. Fields are assigned out of id order.
   */
  public ActivityScopeProvider(
      AppComponent component,
      ViewModelComponent viewModelC,
      k0_2 savedStateHandleParam) {

    this.component = component;
    this.savedStateHandle = savedStateHandleParam;
    // The id picks what each SwitchingProvider builds; wrapped ones cache their value
    this.provider0 = new SwitchingProvider(component, this, 0, 1);
    this.preferencesProvider = SafeLazy.of(new SwitchingProvider(component, this, 2, 1));
    this.mediaProvider = SafeLazy.of(new SwitchingProvider(component, this, 4, 1));
    this.fileStoreProvider = SafeLazy.of(new SwitchingProvider(component, this, 3, 1));
    this.resourcesProvider = new SwitchingProvider(component, this, 1, 1);
    this.trimmerProvider = SafeLazy.of(new SwitchingProvider(component, this, 6, 1));
    this.editorProvider = SafeLazy.of(new SwitchingProvider(component, this, 7, 1));
    this.recordingStoreProvider = new SwitchingProvider(component, this, 5, 1);
    this.logProvider = SafeLazy.of(new SwitchingProvider(component, this, 9, 1));
    this.billingProvider = new SwitchingProvider(component, this, 8, 1);
    this.stopRecordingProvider = new SwitchingProvider(component, this, 10, 1);
    // This is the only provider here wrapped in SingleLazy rather than SafeLazy. Keep the wrapper
    // kind when moving or renumbering it.
    this.themeProvider = SingleLazy.of(new SwitchingProvider(component, this, 12, 1));
    this.settingsProvider = new SwitchingProvider(component, this, 11, 1);
    this.permissionProvider = new SwitchingProvider(component, this, 13, 1);
    this.sharingProvider = new SwitchingProvider(component, this, 14, 1);
    this.dialogProvider = SafeLazy.of(new SwitchingProvider(component, this, 16, 1));
    this.notificationProvider = new SwitchingProvider(component, this, 15, 1);
    this.storageProvider = new SwitchingProvider(component, this, 17, 1);
    this.toastProvider = new SwitchingProvider(component, this, 18, 1);
    this.encoderProvider = new SwitchingProvider(component, this, 19, 1);
    this.formatterProvider = new SwitchingProvider(component, this, 20, 1);
    this.decoderProvider = new SwitchingProvider(component, this, 21, 1);
    this.recorderHolderProvider = SafeLazy.of(new SwitchingProvider(component, this, 23, 1));
    this.playerProvider = SafeLazy.of(new SwitchingProvider(component, this, 24, 1));
    this.recorderProvider = new SwitchingProvider(component, this, 22, 1);
    this.shareProvider = SafeLazy.of(new SwitchingProvider(component, this, 26, 1));
    this.clipboardProvider = SafeLazy.of(new SwitchingProvider(component, this, 27, 1));
    this.lazyProvider = new SwitchingProvider(component, this, 25, 1);
    this.provider29 = SafeLazy.of(new SwitchingProvider(component, this, 29, 1));
    this.provider31 = SafeLazy.of(new SwitchingProvider(component, this, 31, 1));
    this.provider30 = SafeLazy.of(new SwitchingProvider(component, this, 30, 1));
    this.provider33 = SafeLazy.of(new SwitchingProvider(component, this, 33, 1));
    this.provider35 = SafeLazy.of(new SwitchingProvider(component, this, 35, 1));
    this.provider34 = SafeLazy.of(new SwitchingProvider(component, this, 34, 1));
    this.provider36 = SafeLazy.of(new SwitchingProvider(component, this, 36, 1));
    this.provider37 = SafeLazy.of(new SwitchingProvider(component, this, 37, 1));
    this.provider38 = SafeLazy.of(new SwitchingProvider(component, this, 38, 1));
    this.provider32 = SafeLazy.of(new SwitchingProvider(component, this, 32, 1));
    this.dispatcherProvider = new SwitchingProvider(component, this, 28, 1);
    this.provider40 = SafeLazy.of(new SwitchingProvider(component, this, 40, 1));
    this.provider39 = new SwitchingProvider(component, this, 39, 1);
    this.provider42 = SafeLazy.of(new SwitchingProvider(component, this, 42, 1));
    this.provider43 = SafeLazy.of(new SwitchingProvider(component, this, 43, 1));
    this.provider41 = new SwitchingProvider(component, this, 41, 1);
  }

  /**
   * Returns an AudioItemMapper built fresh on every call. Only the duration formatter gets its own
   * TimeComponentsConverter.
   */
  public final AudioItemMapper createEditorModel() {
    return new AudioItemMapper(
      new ClockTimeFormatter(),
      new HourlyDurationFormatter(new TimeComponentsConverter())
    );
  }

  /**
   * Returns an AudioListLoader. The repository comes straight from the component, while
   * dispatchers and logger go through their providers and are cast. A binding of another type
   * fails here with ClassCastException.
   */
  public final AudioListLoader createTrimmer() {
    return new AudioListLoader(
      component.audioRecordRepository(),
      (AppDispatchers) component.dispatchers.get(),
      new TimeProviderHolder(new TimeComponentsConverter()),
      (Logger2) component.logger.get()
    );
  }

  /**
   * Returns AmplitudesUseCases. This reads component.recordingWaveformLoader, which is a different
   * field from the waveformLoader used by createExporters, although both are cast to
   * RecordingWaveformLoader. get() is called once per factory, so whether the three share one
   * loader depends on that provider.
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
   * Returns AmplitudeActions built from five factories. Each factory receives the result of its
   * own waveformLoader.get() call.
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
   * Returns ImportAudioActions. Arguments go in constructor order: abort, import, observe state,
   * reset state.
   */
  public final ImportAudioActions createSettings() {
    return new ImportAudioActions(
      (AbortImportUseCase) component.abort.get(),
      (ImportAudioUseCase) component.importAction.get(),
      (ObserveImportStateUseCase) component.observeState.get(),
      (ResetImportStateUseCase) component.resetState.get()
    );
  }
}
