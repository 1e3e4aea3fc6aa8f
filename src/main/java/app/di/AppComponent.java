/*
 * Hilt's application-wide component. It holds one application-context module, and each scoped
 * object sits behind a DoubleCheck provider, which builds the object on its first get() and
 * returns it after that. Most scoped objects come from ServiceFactory, which gets this component
 * and an index. The public methods put together unscoped helpers from those providers and build
 * fresh objects on every call. Activity-retained requests get a ViewModelComponent that wraps this
 * component, so the objects it resolves through this component are the same application-wide
 * instances.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;

import app.amplitudes.RecordingWaveformLoader;
import app.audio.AppDispatchers;
import app.audio.AudioPreferences;
import app.audio.CallStateMonitor;
import app.audio.CallStateMonitorApi31;
import app.audio.CallStateProvider;
import app.audio.TempFilePathResolver;
import app.audio.TimeComponentsConverter;
import app.audio2.MakeNewAudioName;
import app.audio3.AudioRecordRepository;
import app.availability.AvailabilityChecker;
import app.editing.EditAudioWithLimitUseCase;
import app.ffmpeg.FfmpegEditor;
import app.media.MediaQueryHelper;
import app.storage.MediaStoreAudioProvider;
import app.mp3.stream.Logger2;
import app.nativead.AdsUnitIdProvider;
import app.playback.format.LongDurationFormatter;
import app.ringtone.SetAudioAsDefaultSoundUseCase;
import app.storage.files.TempFileCreator;
import app.timing2.PlayerController;
import app.work.NoOpWorkerFactory;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import purchase.PurchaseStore;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * The application-wide component. Each singleton binding is a double-checked provider over one
 * ServiceFactory index; the unscoped ones are the methods below, which build a new object on every
 * call. Several bindings are read under more than one name by the generated classes; those names
 * share one provider.
 */
public final class AppComponent implements AppInjector, GeneratedComponent,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * All three names refer to the one module passed in; context() reads only contextModule.
   */
  public final ApplicationContextModule contextModule;
  public final ApplicationContextModule appModule;
  public final ApplicationContextModule contextHolder;

  public final Provider<purchase.PurchaseRequest> purchaseRequest;
  /**
   * This is the same provider object as purchaseRequest, so both names give one instance, not two.
   */
  public final Provider<purchase.PurchaseRequest> audioItemProvider;
  public final Provider<purchase.PurchaseController> purchaseController;
  /**
   * This caches inAppController(), which builds a new controller on each direct call; through this
   * provider there is only one per component.
   */
  public final Provider<inapp.InAppController> mainDependenciesProvider;
  public final Provider<app.settings4.AdIdSettings> adIdSettings;
  public final Provider<app.settings2.AppPreferences> commonPreferences;
  public final Provider<app.settings2.AppPreferences> commonPreferencesProvider;
  public final Provider<AudioPreferences> audioPreferences;
  public final Provider<app.ads.AdsManager> interstitialAdsController;
  public final Provider<app.ads.AdsServices> adsServices;
  public final Provider<app.ads.AdsServices> adFeatureServices;
  public final Provider<app.ads.NativeAdsController> placementFactory;
  public final Provider<Logger2> logger;
  /**
   * loggerProvider, logger2Provider and eventLogger below are aliases of logger, so every consumer
   * logs through one Logger2.
   */
  public final Provider<Logger2> loggerProvider;
  public final Provider<Logger2> logger2Provider;
  public final Provider<Logger2> eventLogger;
  public final Provider<app.settings4.TrimFeatureSettings> trimFeatureSettingsProvider;
  public final Provider<app.settings4.TrimFeatureSettings> editorPreferences;
  public final Provider<AppDispatchers> dispatchers;
  public final Provider<AppDispatchers> appDispatchers;
  public final Provider<app.settings2.PermissionPreferences> permissionSource;
  public final Provider<app.timing2.NativePlayerImpl> nativePlayer;
  public final Provider<CoroutineScope> scope;
  public final Provider<playerstate.PlaybackStateProvider> playbackStateProvider;
  public final Provider<app.settings4.StoragePathSettings> fileLocationPreferences;
  public final Provider<app.storage.StorageRoots> storageRoots;
  /**
   * Same rule as the other singleton fields: index 16 of ServiceFactory, created on first get().
   */
  public final Provider<ListItemModule> nativeAdDelegate;
  public final Provider<app.audio.ContentResolverFileProvider> parcelFileDescriptorProvider;
  public final Provider<storage.DocumentStorage> fileRepository;
  public final Provider<storage2.DocumentFileRepository> documentFileSource;
  public final Provider<app.storage.files.DocumentFileFactory> documentFileFactory;
  /**
   * An alias of documentFileFactory, not a second factory.
   */
  public final Provider<app.storage.files.DocumentFileFactory> fileNameGenerator;
  public final Provider<app.audio2.StorageInfoProvider> storageInfoContract;
  public final Provider<app.settings4.DataStoreSettings> dataStoreSettings;
  public final Provider<app.audio.AudioQualityParamsProvider> audioQualityProvider;
  public final Provider<controllers.RecordingController> recordingController;
  public final Provider<app.recording.RecordFactory> recordFactory;
  public final Provider<app.audio2.FilenameStatusUseCase> getFilenameStatus;
  public final Provider<sound.AppContext> appContext;
  public final Provider<controllers.FileStorageController> fileStorageController;
  public final Provider<app.importaudio.ImportAudioAbort> abort;
  public final Provider<app.audio.importer.AudioImporter> importAudioRepository;
  public final Provider<app.audio.RecordAudioInfoProvider> audioInfoReader;
  public final Provider<app.settings4.RecorderPreferences> recordPreferences;
  public final Provider<audio.wav.WavHeaderReader> wavHeaderProvider;
  public final Provider<app.audio2.AvailableSpaceProvider> availableSpaceContract;
  /**
   * An alias of availableSpaceContract.
   */
  public final Provider<app.audio2.AvailableSpaceProvider> getAudio;
  public final Provider<recording.ParcelRecorder> parcelRecorder;
  public final Provider<recording.PreferencesRecorder> preferencesRecorder;
  public final Provider<app.audio2.WavFileCreator> wavFileCreatorContract;
  public final Provider<app.importaudio.ImportAudioAction> importAction;
  public final Provider<app.importaudio.ObserveImportAudioState> observeState;
  public final Provider<app.importaudio.ResetImportAudioState> resetState;
  public final Provider<scope.ApplicationInfoProvider> applicationInfoProvider;
  public final Provider<ServiceModule> assistedServiceFactory;
  public final Provider<editor.EditorFactory> editorFactory;
  public final Provider<app.audio.edit.AacEditor> audioEditorA;
  public final Provider<app.audio.edit.WavEditor> audioEditorB;
  public final Provider<ProviderModule> wavFileWriterFactory;
  public final Provider<audio.wav.WavConstants> wavConstantsProvider;
  public final Provider<app.audio.edit.Mp3Editor> audioEditorC;
  public final Provider<cache.CacheDirectoryProvider> cacheDirectoryProvider;
  public final Provider<app.audio2.LazyContextProvider> taskExecutorProvider;
  public final Provider<app.recorder.AacRecorder> recorderBase;
  public final Provider<app.recorder.WavRecorder> wavRecorder;
  public final Provider<app.recorder.Mp3Recorder> secondRecorderBase;
  public final Provider<promo.SupportAppPromoPolicy> supportAppPromoController;
  public final Provider<promo.RemoveAdsPromoProducer> removeAdsPromoProducer;
  /**
   * An alias of removeAdsPromoProducer.
   */
  public final Provider<promo.RemoveAdsPromoProducer> promoConfig;
  public final Provider<promo.PromoPrefs> promoTierProvider;
  public final Provider<promo.InterstitialPromoController> interstitialPromoController;
  public final Provider<CallStateProvider> callStateProvider;
  /**
   * These three fields are cached separately, so recording, editing and the plain name resolve to
   * three different RecordingWaveformLoader instances, each with its own AmplitudesProvider.
   */
  public final Provider<RecordingWaveformLoader> recordingWaveformLoader;
  public final Provider<RecordingWaveformLoader> editingWaveformLoader;
  public final Provider<RecordingWaveformLoader> waveformLoader;
  public final Provider<files.RenameAudio> renameAudio;
  public final Provider<files.HaveAccessToChangeFiles> haveAccessToChangeFiles;

  public AppComponent(ApplicationContextModule contextModule) {
    this.contextModule = contextModule;
    this.appModule = contextModule;
    this.contextHolder = contextModule;
    // singleton(0) wraps a new ServiceFactory for index 0 in DoubleCheck. Each alias is assigned
    // only after its source field, because copying a field that is not yet set would store null.
    this.purchaseRequest = singleton(0);
    this.audioItemProvider = purchaseRequest;
    this.purchaseController = singleton(1);
    // The method reference runs only on the first get(), by which time purchaseRequest, which it
    // reads, has been assigned.
    this.mainDependenciesProvider = DoubleCheck.provider(this::inAppController);
    this.adIdSettings = singleton(2);
    this.commonPreferences = singleton(3);
    this.commonPreferencesProvider = commonPreferences;
    // This is built inline with the application context instead of through a ServiceFactory index.
    this.audioPreferences = DoubleCheck.provider(() -> new AudioPreferences(context()));
    this.interstitialAdsController = singleton(4);
    this.adsServices = singleton(5);
    this.adFeatureServices = adsServices;
    this.placementFactory = singleton(6);
    this.logger = singleton(7);
    this.loggerProvider = logger;
    this.logger2Provider = logger;
    this.eventLogger = logger;
    this.trimFeatureSettingsProvider = singleton(8);
    this.editorPreferences = trimFeatureSettingsProvider;
    this.dispatchers = singleton(9);
    this.appDispatchers = dispatchers;
    this.permissionSource = singleton(10);
    this.nativePlayer = singleton(11);
    this.scope = singleton(12);
    this.playbackStateProvider = singleton(13);
    this.fileLocationPreferences = singleton(14);
    this.storageRoots = singleton(15);
    this.nativeAdDelegate = singleton(16);
    this.parcelFileDescriptorProvider = singleton(17);
    this.fileRepository = singleton(18);
    this.documentFileSource = singleton(19);
    this.documentFileFactory = singleton(20);
    this.fileNameGenerator = documentFileFactory;
    this.storageInfoContract = singleton(21);
    this.dataStoreSettings = singleton(22);
    this.audioQualityProvider = singleton(23);
    this.recordingController = singleton(24);
    this.recordFactory = singleton(25);
    this.getFilenameStatus = singleton(26);
    this.appContext = singleton(27);
    this.fileStorageController = singleton(28);
    this.abort = singleton(29);
    this.importAudioRepository = singleton(30);
    this.audioInfoReader = singleton(31);
    this.recordPreferences = singleton(32);
    this.wavHeaderProvider = singleton(33);
    this.availableSpaceContract = singleton(34);
    this.getAudio = availableSpaceContract;
    this.parcelRecorder = singleton(35);
    this.preferencesRecorder = singleton(36);
    this.wavFileCreatorContract = singleton(37);
    this.importAction = singleton(38);
    this.observeState = singleton(39);
    this.resetState = singleton(40);
    this.applicationInfoProvider = singleton(41);
    this.assistedServiceFactory = singleton(43);
    this.editorFactory = singleton(44);
    this.audioEditorA = singleton(45);
    this.audioEditorB = singleton(46);
    this.wavFileWriterFactory = singleton(47);
    this.wavConstantsProvider = singleton(48);
    this.audioEditorC = singleton(49);
    this.cacheDirectoryProvider = singleton(50);
    this.taskExecutorProvider = singleton(51);
    this.recorderBase = singleton(52);
    this.wavRecorder = singleton(53);
    this.secondRecorderBase = singleton(54);
    this.supportAppPromoController = singleton(56);
    this.removeAdsPromoProducer = singleton(57);
    this.promoConfig = removeAdsPromoProducer;
    this.promoTierProvider = singleton(58);
    this.interstitialPromoController = singleton(59);
    // Android 12 moved call-state listening to TelephonyCallback.
    this.callStateProvider = DoubleCheck.provider(() -> Build.VERSION.SDK_INT >= 31
        ? new CallStateMonitorApi31(context()) : new CallStateMonitor(context()));
    // Each of these three calls gets its own DoubleCheck around the same builder, so the three
    // providers never share an instance, as in the example of two names asking at once: two
    // loaders.
    this.recordingWaveformLoader = DoubleCheck.provider(this::waveformLoader);
    this.editingWaveformLoader = DoubleCheck.provider(this::waveformLoader);
    this.waveformLoader = DoubleCheck.provider(this::waveformLoader);
    // dispatchers and fileRepository are resolved only when renameAudio is first requested, and
    // then reused for that one RenameAudio.
    this.renameAudio = DoubleCheck.provider(() -> new files.RenameAudio(context(), dispatchers.get(), fileRepository.get()));
    this.haveAccessToChangeFiles = DoubleCheck.provider(files.HaveAccessToChangeFiles::new);
  }

  /**
   * Gives back a raw Provider, which is assigned to typed fields without a check; the index alone
   * decides what ServiceFactory builds. For example, singleton(9) backs dispatchers, and
   * appDispatchers returns the same object.
   */
  private Provider singleton(int index) {
    return DoubleCheck.provider(new ServiceFactory(this, index));
  }

  /**
   * This goes through Hilt's module factory on each call, which returns the application context
   * held by contextModule and rejects a null.
   */
  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
  }

  /**
   * Each call makes a new loader and AmplitudesProvider. Both logger.get() calls give back the one
   * Logger2 singleton, and the descriptor provider and service module are shared singletons too.
   */
  private RecordingWaveformLoader waveformLoader() {
    return new RecordingWaveformLoader(dispatchers.get(), logger.get(), new app.amplitudes.AmplitudesProvider(
        logger.get(), parcelFileDescriptorProvider.get(), assistedServiceFactory.get()));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder throws NullPointerException. The holder is not kept, so the built
        // component takes nothing from it.
        Preconditions.checkNotNull(holder);
        return this;
      }

      @Override
      public ActivityRetainedComponent build() {
        // Every build() makes a new ViewModelComponent over this same application component.
        return new ViewModelComponent(AppComponent.this);
      }
    };
  }

  /**
   * No module binds the flag, so Hilt's get-context fix for fragments stays as the default.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.of();
  }

  /**
   * This is unscoped, so each call, including through provideService, makes a separate
   * PurchaseStore on the application context.
   */
  public final PurchaseStore purchaseStore() {
    return new PurchaseStore(context());
  }

  public final NoOpWorkerFactory startupHandler() {
    // Unlike most methods here, this hands back one shared instance instead of building a new one.
    return NoOpWorkerFactory.INSTANCE;
  }

  /**
   * The remove-ads purchase source paired with the session state that tells the user's tier.
   */
  public final inapp.InAppController inAppController() {
    // The purchaseRequest singleton is used here as a core.UserTierProvider, so one instance both
    // serves purchase requests and answers tier lookups. The RemoveAdsPurchase and its checker are
    // new on each call.
    return new inapp.InAppController(new app.premium.RemoveAdsPurchase(availabilityChecker()),
        (core.UserTierProvider) purchaseRequest.get());
  }

  public final AvailabilityChecker availabilityChecker() {
    return new AvailabilityChecker(context());
  }

  /**
   * Another name for availabilityChecker(); it still gives a new checker each call.
   */
  public final AvailabilityChecker promoDialogDependency() {
    return availabilityChecker();
  }

  public final AdsUnitIdProvider adsConfigSource() {
    return new AdsUnitIdProvider(context());
  }

  public final ContentResolver contentResolver() {
    // If the context returns no ContentResolver, this throws NullPointerException instead of
    // handing out null.
    return Preconditions.checkNotNullFromProvides(context().getContentResolver());
  }

  /**
   * A new controller on each call, but every one drives the single shared native player.
   */
  public final PlayerController playerController() {
    return new PlayerController(dispatchers.get(), nativePlayer.get());
  }

  /**
   * Each call builds a whole new RecordFactory chain under the repository; only the singleton
   * fields inside it are shared.
   */
  public final AudioRecordRepository audioRecordRepository() {
    return new AudioRecordRepository(recordFactory());
  }

  public final app.storage.RecordFactory recordFactory() {
    // This builds two AudioDurationProviders per call: one directly and one inside
    // mediaQueryHelper(). The ContentResolver is fetched twice, and both fetches return the one
    // resolver from the application context.
    return new app.storage.RecordFactory(contentResolver(),
        new MediaStoreAudioProvider(mediaQueryHelper(), contentResolver(), logger.get()),
        fileRepository.get(), audioDurationProvider(), dispatchers.get(), tempFileCreator(),
        parcelFileDescriptorProvider.get());
  }

  public final app.audio.AudioDurationProvider audioDurationProvider() {
    return new app.audio.AudioDurationProvider(parcelFileDescriptorProvider.get(), logger.get());
  }

  private MediaQueryHelper mediaQueryHelper() {
    // Every call adds a new AudioDurationProvider of its own.
    return new MediaQueryHelper(context(), contentResolver(), dispatchers.get(), audioDurationProvider(),
        logger.get());
  }

  public final TempFileCreator tempFileCreator() {
    // The path resolver wraps the shared folder preferences, so temp paths follow whatever folder
    // those preferences hold at the time.
    return new TempFileCreator(new TempFilePathResolver(
        fileLocationPreferences.get()));
  }

  public final MakeNewAudioName makeNewAudioName() {
    // Unscoped: each name search gets a new MakeNewAudioName over the shared file repository and
    // app context.
    return new MakeNewAudioName(dispatchers.get(), fileRepository.get(), appContext.get());
  }

  public final FfmpegEditor ffmpegEditor() {
    // PathMapper and JsonQuoter are made new for each editor; dispatchers and logger are the
    // shared singletons.
    return new FfmpegEditor(new app.path.PathMapper(context()), dispatchers.get(), new app.json.JsonQuoter(), logger.get());
  }

  public final EditAudioWithLimitUseCase editAudioWithLimitUseCase() {
    // Each use case gets its own FfmpegEditor, TempFileCreator and repository chain, while the
    // available-space check is the shared singleton.
    return new EditAudioWithLimitUseCase(ffmpegEditor(), dispatchers.get(),
        availableSpaceContract.get(), tempFileCreator(),
        audioRecordRepository());
  }

  public final EditAudioWithLimitUseCase editAudioUseCase() {
    // Another name for editAudioWithLimitUseCase(), with the same new-object-per-call behavior.
    return editAudioWithLimitUseCase();
  }

  public final SetAudioAsDefaultSoundUseCase setAudioAsDefaultSoundUseCase() {
    // This builds its own MediaQueryHelper, and with it another AudioDurationProvider, on each
    // call.
    return new SetAudioAsDefaultSoundUseCase(context(), contentResolver(),
        mediaQueryHelper(),
        dispatchers.get(), logger.get());
  }

  /**
   * Saves the outcome of an edit through the app's recording controller.
   */
  public final controllers.RecordingController recordingSession() {
    // Unlike the other methods here, this returns the cached singleton, so each caller shares one
    // controller.
    return recordingController.get();
  }

  public final Object provideService() {
    // Typed as Object for its callers; the value is a new PurchaseStore each time.
    return purchaseStore();
  }

  public static LongDurationFormatter longDurationFormatter() {
    // Static and free of component state, so it can be called without a component; getPlayer below
    // is another name for it.
    return new LongDurationFormatter(new TimeComponentsConverter());
  }

  public static LongDurationFormatter getPlayer() {
    return longDurationFormatter();
  }
}
