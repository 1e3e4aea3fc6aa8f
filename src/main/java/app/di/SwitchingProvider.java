/*
 * Builds dependency objects on demand for a Dagger and Hilt component. Each instance is created
 * with a provider id and a case id, and get() dispatches on that pair to construct one object.
 * Provider id 0 yields factory and module objects that receive this provider. Any other provider
 * id treats the stored module as an ActivityScopeProvider and builds view models, controllers and
 * state holders from that scope together with the application component. Arguments come from
 * provider fields read with get(), from component or scope methods, and from helper objects
 * created inline on each call. An unknown case id ends in an AssertionError carrying that id.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import adid.AdIdRepository;

import analytics.speed.SpeedScreenAnalytics;
import analytics.volume.RecordingAnalytics;

import app.amplitude.state.AmplitudeHandles;
import app.amplitudes.factory.AmplitudesRecorderFactory;
import app.amplitudes.factory.AmplitudesEditorFactory;
import app.amplitudes.factory.PanWaveformFactory;
import app.amplitudes.factory.FadeWaveformFactory;
import app.amplitudes.factory.RmsMeterFactory;
import app.amplitudes.factory.LoudnessMeterFactory;
import app.amplitudes.factory.HistogramFactory;
import app.amplitudes.factory.EnvelopeFactory;
import app.amplitudes.factory.RangeMarkerFactory;
import app.amplitudes.factory.RangeLabelFactory;
import app.amplitudes.usecase.AmplitudeUseCases;
import app.audio.CallStateProvider;
import app.audio.QualityTierProvider;
import app.audio.TempFilePathResolver;
import app.audio.TimeComponentsConverter;
import app.audio.handlers.SettingsViewModelDelegate;
import app.audio.importer.UriResolver;
import app.audio.info.AudioDetailsDescriber;
import app.audio.info.RecordDescriber;
import app.audio.list.AudioListViewModel;
import app.audio.list.ToolbarStateManager;
import app.audio.selection.AudioListController;
import app.audio2.AppContextProvider;
import app.audio2.AudioSourceProvider;
import app.audio2.ContextLoggerProvider;
import app.audio2.UriFilePathResolver;
import app.audio2.VersionMigrator;
import app.audio3.AudioLocationRepository;
import app.audio3.AudioRecordRepository;
import app.audio3.DeleteRecordsDependencies;
import app.choose.AudioEditorModel;
import app.choose.audio.ChooseAudioState;
import app.edit.EditViewModel;
import app.editing.CreateEditFileUseCase;
import app.editor.menu.FunctionsViewModel;
import app.export.ExportInteractor;
import app.export2.ExportDependencies;
import app.flow2.TrimSavedStateHolder;
import app.flow2.TrimScreenAnalytics;
import app.flow2.TrimViewModel;
import app.flow4.AmplitudesController;
import app.flow4.InteractionController;
import app.flow4.SavedStateHolder;
import app.flow4.ScrollController;
import app.flow4.TrimPickerController;
import app.flow4.ZoomController;
import app.main.nav.DataStoreViewModel;
import app.merge.ui.MergeAudioViewModel;
import app.player.seek.PlaybackController;
import app.player.seek.RewindController;
import app.playback2.PlaybackViewModel;
import app.playback.RewindViewModel;
import app.playback.format.AudioQualityFormatterHolder;
import app.playback.format.DefaultFormatterStub;
import app.playback.format.OptionalHoursDurationFormatter;
import app.playback.format.RewindTimeFormatter2;
import app.playback.format.SampleRateFormatter;
import app.recording.edit.SplitAudioViewModel;
import app.recording.pages.AmplitudeCollector;
import app.recording.pages.AmplitudesHolder;
import app.recording.pages.AmplitudesReader;
import app.recording.pages.AmplitudesSaver;
import app.recording.pages.AmplitudesWriter;
import app.ringtone.RingtoneDependencies;
import app.ringtone.set.SetRingtoneViewModel;
import app.ringtone.update.RenameAudioDialogViewModel;
import app.rewind.RewindTimeSource;
import app.saved.audio.FinishScreenEventLogger;
import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.ShareIntentBuilder;
import app.speed.SpeedAudioViewModel;
import app.studio.selection.StudioSelectionState;
import app.timing2.PlayerController;
import app.trim.TrimController;
import app.ui.SettingsEventHandler;
import app.ui.ActivityViewModel;
import app.volume.VolumeAudioViewModel;
import app.storage.ClearTempFolder;
import com.zenrolio.audio.editor.ui.choose.selection.SelectionStore;
import com.zenrolio.recorder.feature.trim.TrimRecorderViewModel;
import describer.CombinedAudioDescriber;
import details.AudioDetailsFactory;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics.EditAnalytics;
import com.zenrolio.audio.editor.ui.about.AboutViewModel;
import promo.PromoController;
import sound.SoundTypes;
import split.SplitTimeHolderFactory;
import app.audio.selection.AudioPlaybackStateMapper;
import timing.TimingLogger;

/**
 * Implements Dagger's Provider so that one class can stand for many bindings. T is never checked
 * against what a case builds, and get() casts its result unchecked. Because of erasure, a caller
 * that pairs the ids with the wrong type only sees a ClassCastException where it later uses the
 * result.
 */
public final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Selects the outer branch of get(): 0 for the factory group and any other value for the
     * activity-scope group. The non-zero values are not told apart here, so 1 and 7 behave the
     * same.
     */
    public final int providerId;
    /**
     * Application-level component whose provider fields and factory methods supply most
     * constructor arguments. It is read afresh on every get() call.
     */
    public final AppComponent component;
    /**
     * Typed as Object. It is ignored when providerId is 0, and on every other call it is cast to
     * ActivityScopeProvider before the case is examined.
     */
    public final Object module;
    /**
     * Picks the object to build within the chosen group: 0 to 5 for providerId 0, and 0 to 43
     * otherwise. Any other value throws.
     */
    public final int caseId;

    /**
     * The parameter order puts caseId before providerId, unlike the field order. For example, new
     * SwitchingProvider(c, m, 28, 1) means case 28 of the activity group, which builds a
     * TrimRecorderViewModel.
     */
    public SwitchingProvider(
            AppComponent component,
            final Object module,
            int caseId,
            int providerId) {
        this.providerId = providerId;
        this.component = component;
        this.module = module;
        this.caseId = caseId;
    }

    @Override
    public T get() {
        // Assigned only in the providerId 0 branch. The default branch returns from inside each
        // case, so the final return is reached only from the factory group.
        Object instance;
        // Provider id 0 hands out the scope factories, every other id builds a binding of the activity scope.
        switch (providerId) {
            case 0:
                // Cases 0, 1, 4 and 5 pass this provider in, so those objects keep its component
                // and module. Cases 2 and 3 take no arguments.
                if (caseId == 0) {
                    instance = new NavigationModule(this);
                    break;
                }
                if (caseId == 1) {
                    instance = new ScopeProvider(this);
                    break;
                }
                if (caseId == 2) {
                    instance = new ActivityScopeFactory();
                    break;
                }
                if (caseId == 3) {
                    instance = new StudioListItemFactory();
                    break;
                }
                if (caseId == 4) {
                    instance = new ScopeProvider2(this);
                    break;
                }
                if (caseId == 5) {
                    instance = new EditModule(this);
                    break;
                }
                // For example, providerId 0 with caseId 6 falls past all six checks and throws
                // AssertionError(6).
                throw new AssertionError(caseId);

            default:
                // The cast runs before any caseId check. A module of another type therefore fails
                // with a ClassCastException even when the caseId is out of range.
                final ActivityScopeProvider scope2 = (ActivityScopeProvider) module;
                if (caseId == 0) {
                    // AboutViewModel needs nothing from the component, yet it still depends on the
                    // module cast above succeeding.
                    return (T) new AboutViewModel();
                }
                if (caseId == 1) {
                    // Resolves a context three times: from this component, then from the scope's
                    // component, then from this component again. Each checkNotNullFromProvides
                    // throws a NullPointerException on null, so construction stops before the view
                    // model is built.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    Context scopeContext = ApplicationContextModule_ProvideContextFactory.provideContext(scope2.component.contextHolder);
                    Preconditions.checkNotNullFromProvides(scopeContext);
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(appContext);
                    // Arguments evaluate left to right, so the get() calls and inline helpers run
                    // in the listed order. The details chain creates two separate
                    // SampleRateFormatter instances, one for each describer. The UriResolver uses
                    // the same authority string as case 20.
                    return (T) new AudioListViewModel(component.nativeAdDelegate.get(), scope2.preferencesProvider.get(), scope2.fileStoreProvider.get(), component.dispatchers.get(), component.storageInfoContract.get(), scope2.createEditorModel(), new UriResolver(context, "com.audio.editor.music.edit.sound.ringtone.free.provider.FileProvider", component.logger.get()), new ShareIntentBuilder(new ContextLoggerProvider(scopeContext, scope2.component.logger.get())), new AudioDetailsFactory(new AudioQualityFormatterHolder(new CombinedAudioDescriber(new RecordDescriber(scope2.component.audioQualityProvider.get(), new SampleRateFormatter()), new AudioDetailsDescriber(scope2.component.audioQualityProvider.get(), new SampleRateFormatter(), new DefaultFormatterStub()))), scope2.component.documentFileFactory.get()), component.renameAudio.get(), new DeleteRecordsDependencies(component.fileRepository.get(), component.documentFileFactory.get(), component.logger.get(), component.dispatchers.get()), new UriFilePathResolver(component.contentResolver(), component.dispatchers.get()), component.playerController(), new AppContextProvider(appContext), component.setAudioAsDefaultSoundUseCase(), component.haveAccessToChangeFiles.get(), new SoundTypes(), component.interstitialAdsController.get(), component.logger.get());
                }
                if (caseId == 2) {
                    // Like cases 4, 6, 7, 9, 29 and 40, this case wraps only the scope's
                    // SavedStateHandle.
                    return (T) new ToolbarStateManager(scope2.savedStateHandle);
                }
                if (caseId == 3) {
                    // Creates its own AudioLocationRepository, as case 5 does, so the two objects
                    // never share one.
                    return (T) new AudioListController(scope2.mediaProvider.get(), new AudioLocationRepository(component.fileLocationPreferences.get(), component.recordFactory(), component.dispatchers.get()), component.storageInfoContract.get(), scope2.createEditorModel(), component.playerController(), component.dataStoreSettings.get(), new AudioPlaybackStateMapper(), component.dispatchers.get());
                }
                if (caseId == 4) {
                    return (T) new StudioSelectionState(scope2.savedStateHandle);
                }
                if (caseId == 5) {
                    // Fully qualified because app.choose.ChooseAudioViewModel in case 8 has the
                    // same simple name. That class takes a log provider and an AudioSourceProvider
                    // where this one takes trimmerProvider and an AudioLocationRepository.
                    return (T) new app.choose.audio.ChooseAudioViewModel(scope2.savedStateHandle, component.nativeAdDelegate.get(), scope2.trimmerProvider.get(), scope2.editorProvider.get(), new AudioLocationRepository(component.fileLocationPreferences.get(), component.recordFactory(), component.dispatchers.get()), component.audioRecordRepository(), scope2.createEditorModel(), component.dispatchers.get(), scope2.createSettings(), component.fileLocationPreferences.get(), component.audioDurationProvider(), component.editAudioUseCase(), scope2.createTrimmer());
                }
                if (caseId == 6) {
                    return (T) new ChooseAudioState(scope2.savedStateHandle);
                }
                if (caseId == 7) {
                    return (T) new SelectionStore(scope2.savedStateHandle);
                }
                if (caseId == 8) {
                    return (T) new app.choose.ChooseAudioViewModel(scope2.savedStateHandle, component.nativeAdDelegate.get(), scope2.logProvider.get(), scope2.editorProvider.get(), new AudioSourceProvider(component.dispatchers.get(), component.recordFactory()), component.audioRecordRepository(), scope2.createEditorModel(), component.dispatchers.get(), scope2.createSettings(), component.fileLocationPreferences.get(), component.audioDurationProvider(), component.editAudioUseCase(), scope2.createTrimmer());
                }
                if (caseId == 9) {
                    return (T) new AudioEditorModel(scope2.savedStateHandle);
                }
                if (caseId == 10) {
                    // The same component context is fetched twice and wrapped two ways: once as
                    // AppContextProvider and once as app.audio2.ContextHolder.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    Context holderContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(holderContext);
                    return (T) new FunctionsViewModel(component.nativeAdDelegate.get(), new AppContextProvider(context), new app.audio2.ContextHolder(holderContext), component.logger.get());
                }
                if (caseId == 11) {
                    // Locals fix the evaluation order. Each of the five amplitude factories gets
                    // the recording waveform loader through its own get() call, and the results go
                    // into AmplitudeUseCases in that order. RewindTimeSource receives a new
                    // QualityTierProvider.
                    SavedStateHandle savedStateHandle = scope2.savedStateHandle;
                    PlayerController playerController = component.playerController();
                    AudioRecordRepository audioRecordRepository = component.audioRecordRepository();
                    RewindTimeSource rewindTimeSource = new RewindTimeSource(new QualityTierProvider());
                    CallStateProvider callStateProvider = component.callStateProvider.get();
                    AmplitudesHolder amplitudesHolder = AmplitudesEditorFactory.create(scope2.component.recordingWaveformLoader.get());
                    AmplitudesSaver amplitudesSaver = FadeWaveformFactory.create(scope2.component.recordingWaveformLoader.get());
                    AmplitudesReader amplitudesReader = LoudnessMeterFactory.create(scope2.component.recordingWaveformLoader.get());
                    AmplitudeCollector amplitudeCollector = EnvelopeFactory.create(scope2.component.recordingWaveformLoader.get());
                    AmplitudesWriter amplitudesWriter = RangeLabelFactory.create(scope2.component.recordingWaveformLoader.get());
                    return (T) new EditViewModel(savedStateHandle, playerController, audioRecordRepository, rewindTimeSource, callStateProvider, new AmplitudeUseCases(amplitudesHolder, amplitudesSaver, amplitudesReader, amplitudeCollector, amplitudesWriter), scope2.themeProvider.get(), component.commonPreferences.get(), component.documentFileFactory.get(), new EditAnalytics(component.logger.get()));
                }
                if (caseId == 12) {
                    // Passes this provider, so the factory reaches the same component and scope
                    // module.
                    return (T) new FeatureModuleFactory(this);
                }
                if (caseId == 13) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    // Contexts.getApplication turns the scope component's context into its
                    // Application, which SettingsEventHandler takes. VersionMigrator instead gets
                    // an app.audio.ContextHolder over this component's plain context.
                    Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(scope2.component.contextHolder));
                    Preconditions.checkNotNullFromProvides(application);
                    return (T) new ActivityViewModel(new AdIdRepository(scope2.component.adIdSettings.get(), scope2.component.dispatchers.get()), component.dataStoreSettings.get(), component.dispatchers.get(), new VersionMigrator(component.commonPreferences.get(), component.dispatchers.get(), new app.audio.ContextHolder(context)), new SettingsEventHandler(application, scope2.component.commonPreferences.get(), scope2.component.dataStoreSettings.get(), scope2.component.dispatchers.get(), scope2.component.logger.get()));
                }
                if (caseId == 14) {
                    // Like cases 17 to 19, this case reads only this component, yet it still runs
                    // after the module cast.
                    return (T) new DataStoreViewModel(component.dataStoreSettings.get(), component.logger.get());
                }
                if (caseId == 15) {
                    // createExporters() is called on each build, as it is in cases 24 and 42.
                    // TimingLogger wraps the component logger.
                    return (T) new MergeAudioViewModel(scope2.savedStateHandle, scope2.dialogProvider.get(), scope2.createExporters(), component.audioRecordRepository(), component.recordingSession(), component.dispatchers.get(), new TimingLogger(component.logger.get()));
                }
                if (caseId == 16) {
                    // This is playback.PlaybackViewModel, named in full. Case 42 builds
                    // app.playback2.PlaybackViewModel, a different class with a different
                    // constructor.
                    return (T) new playback.PlaybackViewModel(scope2.savedStateHandle, component.dispatchers.get(), component.playerController(), new QualityTierProvider(), AppComponent.longDurationFormatter(), new RewindTimeFormatter2());
                }
                if (caseId == 17) {
                    return (T) new SettingsViewModelDelegate(component.nativeAdDelegate.get(), component.dataStoreSettings.get(), component.commonPreferences.get(), component.fileLocationPreferences.get(), component.logger.get());
                }
                if (caseId == 18) {
                    return (T) new PromoController(component.supportAppPromoController.get(), component.interstitialPromoController.get(), component.interstitialAdsController.get(), component.removeAdsPromoProducer.get(), component.dispatchers.get(), component.logger.get());
                }
                if (caseId == 19) {
                    return (T) new RenameAudioDialogViewModel(component.getFilenameStatus.get(), component.recordPreferences.get());
                }
                if (caseId == 20) {
                    // Makes the same three context lookups as case 1, but starts with the scope's
                    // component. Each result is null-checked before any argument is built.
                    Context scopeContext = ApplicationContextModule_ProvideContextFactory.provideContext(scope2.component.contextHolder);
                    Preconditions.checkNotNullFromProvides(scopeContext);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(appContext);
                    // ClearTempFolder gets its paths through a TempFilePathResolver built on the
                    // file location preferences, plus the file repository and logger.
                    return (T) new FinishScreenViewModel(scope2.savedStateHandle, component.nativeAdDelegate.get(), component.dataStoreSettings.get(), component.dispatchers.get(), component.playerController(), new ShareIntentBuilder(new ContextLoggerProvider(scopeContext, scope2.component.logger.get())), scope2.createEditorModel(), new UriResolver(context, "com.audio.editor.music.edit.sound.ringtone.free.provider.FileProvider", component.logger.get()), new AppContextProvider(appContext), component.setAudioAsDefaultSoundUseCase(), component.renameAudio.get(), component.storageInfoContract.get(), new UriFilePathResolver(component.contentResolver(), component.dispatchers.get()), new SoundTypes(), new ClearTempFolder(new TempFilePathResolver(component.fileLocationPreferences.get()), component.dispatchers.get(), component.fileRepository.get(), component.logger.get()), component.supportAppPromoController.get(), new FinishScreenEventLogger(scope2.component.logger.get()));
                }
                if (caseId == 21) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder);
                    Preconditions.checkNotNullFromProvides(context);
                    // The component's dispatchers are fetched twice: once for the view model and
                    // once inside RingtoneDependencies.
                    return (T) new SetRingtoneViewModel(component.dispatchers.get(), new RingtoneDependencies(context, component.dispatchers.get()), component.audioRecordRepository(), component.setAudioAsDefaultSoundUseCase(), component.logger.get());
                }
                if (caseId == 22) {
                    // recorderHolderProvider yields the imported app.playback.RewindViewModel.
                    // playerProvider yields the imported app.playback2.PlaybackViewModel, because
                    // the unqualified name resolves to that import.
                    SavedStateHandle savedStateHandle2 = scope2.savedStateHandle;
                    RewindViewModel rewindViewModel = scope2.recorderHolderProvider.get();
                    PlaybackViewModel playbackStateViewModel = scope2.playerProvider.get();
                    // ExportInteractor draws every dependency from the scope's component, while
                    // the remaining arguments come from this component.
                    return (T) new SpeedAudioViewModel(savedStateHandle2, rewindViewModel, playbackStateViewModel, AppComponent.longDurationFormatter(), new ExportInteractor(scope2.component.dispatchers.get(), scope2.component.getAudio.get(), scope2.component.ffmpegEditor(), scope2.component.tempFileCreator()), component.recordingSession(), component.audioRecordRepository(), component.dispatchers.get(), new SpeedScreenAnalytics(scope2.component.logger.get()));
                }
                if (caseId == 23) {
                    // Builds the imported app.playback.RewindViewModel. Case 43 builds
                    // app.playback2.RewindViewModel with an identical argument list.
                    return (T) new RewindViewModel(scope2.savedStateHandle, component.dispatchers.get(), component.playerController(), new QualityTierProvider(), new RewindTimeFormatter2());
                }
                if (caseId == 24) {
                    // The unqualified PlaybackViewModel resolves to the imported
                    // app.playback2.PlaybackViewModel, so this is the same class and arguments as
                    // case 42.
                    return (T) new PlaybackViewModel(scope2.savedStateHandle, scope2.createExporters());
                }
                if (caseId == 25) {
                    // Creates a new CreateEditFileUseCase from component pieces. The split time
                    // holder comes from a static factory fed with the logger.
                    return (T) new SplitAudioViewModel(scope2.savedStateHandle, component.dispatchers.get(), scope2.shareProvider.get(), scope2.clipboardProvider.get(), new CreateEditFileUseCase(component.ffmpegEditor(), component.dispatchers.get(), component.getAudio.get(), component.tempFileCreator()), component.audioRecordRepository(), component.recordingSession(), SplitTimeHolderFactory.create(component.logger.get()));
                }
                if (caseId == 26) {
                    // createStorage() runs on each build. OptionalHoursDurationFormatter over
                    // TimeComponentsConverter is also created inline in cases 34 and 39.
                    return (T) new TrimController(scope2.savedStateHandle, component.dispatchers.get(), scope2.createStorage(), new OptionalHoursDurationFormatter(new TimeComponentsConverter()));
                }
                if (caseId == 27) {
                    // Makes the same constructor call as case 16, so both ids yield a new
                    // playback.PlaybackViewModel wired the same way.
                    return (T) new playback.PlaybackViewModel(scope2.savedStateHandle, component.dispatchers.get(), component.playerController(), new QualityTierProvider(), AppComponent.longDurationFormatter(), new RewindTimeFormatter2());
                }
                if (caseId == 28) {
                    // Mixes scope providers 29, 30 and 32 with component use cases.
                    // TrimScreenAnalytics wraps the scope component's logger.
                    return (T) new TrimRecorderViewModel(scope2.provider29.get(), component.availabilityChecker(), scope2.provider30.get(), scope2.provider32.get(), component.makeNewAudioName(), component.fileLocationPreferences.get(), component.editAudioWithLimitUseCase(), component.recordingSession(), component.audioRecordRepository(), new TrimScreenAnalytics(scope2.component.logger.get()));
                }
                if (caseId == 29) {
                    // This is the imported app.flow2.TrimViewModel. Cases 32 and 39 build the
                    // app.flow4 and app.trim2 classes that share its simple name.
                    return (T) new TrimViewModel(scope2.savedStateHandle);
                }
                if (caseId == 30) {
                    // Cases 30, 31, 32, 34, 36, 37 and 38 all read scope2.provider29. Whether they
                    // receive one shared instance depends on how the scope provides it.
                    return (T) new PlaybackController(scope2.provider29.get(), scope2.provider31.get(), component.dispatchers.get(), component.playerController());
                }
                if (caseId == 31) {
                    return (T) new RewindController(scope2.provider29.get(), component.dispatchers.get(), component.playerController(), new QualityTierProvider(), new RewindTimeFormatter2());
                }
                if (caseId == 32) {
                    // Every dependency except the dispatchers comes from a scope provider, so this
                    // object is wired entirely through the scope's fields.
                    return (T) new app.flow4.TrimViewModel(scope2.provider29.get(), scope2.provider33.get(), scope2.provider34.get(), scope2.provider36.get(), scope2.provider37.get(), scope2.provider38.get(), component.dispatchers.get());
                }
                if (caseId == 33) {
                    // Each of the five factories calls get() on editingWaveformLoader. Case 11
                    // uses a different set of five factories on recordingWaveformLoader.
                    return (T) new AmplitudesController(new AmplitudeHandles(AmplitudesRecorderFactory.create(scope2.component.editingWaveformLoader.get()), PanWaveformFactory.create(scope2.component.editingWaveformLoader.get()), RmsMeterFactory.create(scope2.component.editingWaveformLoader.get()), HistogramFactory.create(scope2.component.editingWaveformLoader.get()), RangeMarkerFactory.create(scope2.component.editingWaveformLoader.get())), component.dispatchers.get());
                }
                if (caseId == 34) {
                    // Pairs provider29 and provider35, as cases 36 and 37 do, and adds an inline
                    // duration formatter.
                    return (T) new TrimPickerController(scope2.provider29.get(), scope2.provider35.get(), new OptionalHoursDurationFormatter(new TimeComponentsConverter()));
                }
                if (caseId == 35) {
                    // Takes no dependencies, yet it is still built only after the module cast
                    // succeeds.
                    return (T) new InteractionController();
                }
                if (caseId == 36) {
                    return (T) new ScrollController(scope2.provider29.get(), scope2.provider35.get());
                }
                if (caseId == 37) {
                    return (T) new ZoomController(scope2.provider29.get(), scope2.provider35.get());
                }
                if (caseId == 38) {
                    return (T) new SavedStateHolder(scope2.provider29.get());
                }
                if (caseId == 39) {
                    // Takes three time formatters: an inline OptionalHoursDurationFormatter, the
                    // static longDurationFormatter and a new RewindTimeFormatter2. It also gets a
                    // RewindTimeSource over a new QualityTierProvider.
                    return (T) new app.trim2.TrimViewModel(scope2.provider40.get(), component.logger.get(), component.playerController(), component.audioRecordRepository(), scope2.createStorage(), new RewindTimeSource(new QualityTierProvider()), component.editAudioWithLimitUseCase(), new OptionalHoursDurationFormatter(new TimeComponentsConverter()), AppComponent.longDurationFormatter(), new RewindTimeFormatter2(), component.recordingSession(), component.fileLocationPreferences.get(), component.makeNewAudioName());
                }
                if (caseId == 40) {
                    return (T) new TrimSavedStateHolder(scope2.savedStateHandle);
                }
                if (caseId == 41) {
                    // provider42 and provider43 are typed as the app.playback2 classes built by
                    // cases 42 and 43. ExportDependencies takes tempFileCreator before
                    // ffmpegEditor, the reverse of ExportInteractor in case 22.
                    SavedStateHandle savedStateHandle3 = scope2.savedStateHandle;
                    app.playback2.PlaybackViewModel playbackViewModel = scope2.provider42.get();
                    app.playback2.RewindViewModel rewindViewModel2 = scope2.provider43.get();
                    return (T) new VolumeAudioViewModel(savedStateHandle3, playbackViewModel, rewindViewModel2, AppComponent.longDurationFormatter(), new ExportDependencies(scope2.component.dispatchers.get(), scope2.component.getAudio.get(), scope2.component.tempFileCreator(), scope2.component.ffmpegEditor()), component.recordingSession(), component.audioRecordRepository(), component.dispatchers.get(), new RecordingAnalytics(scope2.component.logger.get()));
                }
                if (caseId == 42) {
                    // This is fully qualified to keep it apart from the imported
                    // playback.PlaybackViewModel of case 16.
                    return (T) new app.playback2.PlaybackViewModel(scope2.savedStateHandle, scope2.createExporters());
                }
                if (caseId == 43) {
                    // Builds the fully qualified app.playback2.RewindViewModel, which is distinct
                    // from the imported app.playback.RewindViewModel of case 23.
                    return (T) new app.playback2.RewindViewModel(scope2.savedStateHandle, component.dispatchers.get(), component.playerController(), new QualityTierProvider(), new RewindTimeFormatter2());
                }
                // A negative caseId, or one above 43, throws AssertionError with that id.
                throw new AssertionError(caseId);
        }
        // The unchecked cast is reached only from the providerId 0 branch.
        return (T) instance;
    }
}
