/*
 * Builds the dependencies of AppComponent, one per Provider instance, by choosing a builder from
 * an integer index fixed at construction. get() sends the index to a private static builder, which
 * reads upstream objects from the component's provider fields (dispatchers, logger, fileRepository
 * and others) or its helper methods and then returns the result. Many builders first obtain the
 * application Context through the Hilt ApplicationContextModule factory and assert it is non-null
 * before passing it on. get() keeps no cache of its own: each call runs the builder again, so any
 * sharing of instances depends on the providers it reads from. A few cases hand this factory
 * itself to a module object instead of the component.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import android.content.Context;

import com.google.common.collect.ImmutableSet;

import app.settings2.AppPreferences;
import app.settings2.PermissionPreferences;
import app.audio.SessionStateHolder;
import app.audio.RecordAudioInfoProvider;
import app.audio.AudioQualityParamsProvider;
import app.audio.ContentResolverFileProvider;
import storage.DocumentStorage;
import storage2.DocumentFileRepository;
import app.storage2.FileRepositoryHolder;
import app.storage.StorageRoots;
import app.recording.RecordFactory;
import app.ads.AdsServices;
import app.ads.AdsManager;
import app.ads.NativeAdsController;
import app.nativead.AdsUnitIdProvider;
import app.ads.AdsDisplayManager;
import sound.DefaultSoundCallback;
import sound.AppContext;
import app.audio2.AvailableSpaceProvider;
import app.audio2.LazyContextProvider;
import app.audio2.WavFileCreator;
import app.audio2.FilenameStatusUseCase;
import app.audio2.StorageInfoProvider;
import app.audio2.NewFileNameUseCase;
import app.audio3.AudioUseCaseFactory;
import app.audio.importer.AudioImporter;
import app.audio.edit.AacEditor;
import app.audio.edit.Mp3Editor;
import app.audio.edit.WavEditor;
import playerstate.PlaybackStateProvider;
import app.mp3.stream.AndroidLogger;
import audio.mp3.header.MpegFrameHeaderParser;
import mp3.FrameCounter;
import audio.mp3.header.XingFrameWriter;
import audio.wav.WavConstants;
import audio.wav.WavHeaderReader;
import recording.ParcelRecorder;
import recording.PreferencesRecorder;
import app.recorder.AacRecorder;
import app.recorder.WavRecorder;
import app.recorder.Mp3Recorder;
import app.storage.files.DocumentFileFactory;
import app.storage.files.AudioDurationSource;
import app.storage.files.PackageSettingsIntentProvider;
import app.premium.RemoveAdsPurchase;
import app.premium.PremiumModule;
import app.availability.AvailabilityChecker;
import purchase.PurchaseController;
import purchase.PurchaseRequest;
import billing.BillingEventsListener;
import billing.RemoveAdsBillingListener;
import app.timing2.PlayerController;
import app.timing2.NativePlayerImpl;
import nativeplayer.AndroidNativePlayer;
import scope.ApplicationInfoProvider;
import controllers.RecordingController;
import controllers.FileStorageController;
import app.importaudio.ImportAudioAbort;
import app.importaudio.ImportAudioAction;
import app.importaudio.ObserveImportAudioState;
import app.importaudio.ResetImportAudioState;
import cache.CacheDirectoryProvider;
import editor.EditorFactory;
import editors.AudioEditors;
import clock.AudioClock;
import parcel.ParcelDescriptorWrapper;
import parcel.AudioDetailsReader;
import promo.SupportAppPromoPolicy;
import promo.InterstitialPromoController;
import promo.RemoveAdsPromoProducer;
import promo.PromoPrefs;
import app.settings4.AdIdSettings;
import app.settings4.DataStoreSettings;
import app.settings4.StoragePathSettings;
import app.settings4.TrimFeatureSettings;
import app.settings4.RecorderPreferences;
import dagger.internal.Provider;

/**
 * Unchecked warnings are suppressed for the whole class because builders pass raw types such as
 * the raw ImmutableSet and Object-typed provider results. One class serves every slot, so a new
 * dependency needs both a case in get() and a builder method.
 */
@SuppressWarnings("unchecked")
public final class ServiceFactory implements Provider {

	/**
	 * Source of every upstream dependency; builders call its providers at get() time, so they see
	 * whatever those providers return at that moment.
	 */
	public final AppComponent component;
	/**
	 * Chooses the case in get(); final, so one instance always produces the same kind of object.
	 */
	public final int index;

	/**
	 * Nothing is validated here; an index outside 0 to 61 is only rejected when get() runs.
	 */
	public ServiceFactory(AppComponent component, int index) {

		this.component = component;
		this.index = index;
	}

	// Each index builds one dependency of the component.
	@Override
	public final Object get() {

		// Passed to almost every builder; cases 16, 43 and 47 take this factory instead.
		AppComponent c = component;

		// Each case returns directly, so no case falls through to the next.
		switch (index) {

			case 0:
				return provideRemoveAdsListener(c);

			case 1:
				return providePurchaseController(c);

			case 2:
				return provideServiceA(c);

			case 3:
				return provideServiceB(c);

			case 4:
				return providePurchaseService(c);

			case 5:
				return provideAdErrorHandler(c);

			case 6:
				return provideServiceC(c);

			case 7:
				return provideLogger2android();

			case 8:
				return provideTrimFeatureSettings(c);

			case 9:
				return provideSessionStateHolder();

			case 10:
				return providePermissionPreferences(c);

			case 11:
				return provideNativePlayer(c);

			case 12:
				return provideApplicationScope(c);

			case 13:
				return provideServiceD(c);

			case 14:
				return provideServiceE(c);

			case 15:
				return provideStorageRoots(c);

			case 16:
				return provideListItemModule(this);

			case 17:
				return provideContentResolverFileProvider(c);

			case 18:
				return provideDocumentStorage(c);

			case 19:
				return provideServiceF(c);

			case 20:
				return provideDocumentFileFactory(c);

			case 21:
				return provideStorageInfoProvider(c);

			case 22:
				return provideDataStoreSettings(c);

			case 23:
				return provideServiceG(c);

			case 24:
				return provideRecordingController(c);

			case 25:
				return provideServiceH(c);

			case 26:
				return provideFilenameStatusUseCase(c);

			case 27:
				return provideAppContext(c);

			case 28:
				return provideFileRepositoryHolder(c);

			case 29:
				return provideAbort(c);

			case 30:
				return provideAudioImporter(c);

			case 31:
				return provideAudioInfoProvider(c);

			case 32:
				return provideServiceI(c);

			case 33:
				return provideServiceJ(c);

			case 34:
				return provideServiceK(c);

			case 35:
				return provideParcelRecorderA(c);

			case 36:
				return providePreferencesRecorder(c);

			case 37:
				return provideWavPollAndWriteUseCase(c);

			case 38:
				return provideImportAction(c);

			case 39:
				return provideObserveState(c);

			case 40:
				return provideReset(c);

			case 41:
				return provideApplicationInfoProvider(c);

			case 42:
				return provideDatabasePurchaseStorage(c);

			case 43:
				return provideDatabaseModule(this);

			case 44:
				return provideEditorFactory(c);

			case 45:
				return provideAudioEditor(c);

			case 46:
				return provideAudioEditor2(c);

			case 47:
				return provideProviderModule(this);

			case 48:
				return provideWavConstants();

			case 49:
				return provideAudioEditor3(c);

			case 50:
				return provideCacheDirectoryProvider(c);

			case 51:
				return provideLazyContextProvider(c);

			case 52:
				return provideRecorderBase(c);

			case 53:
				return provideRecorderA(c);

			case 54:
				return provideRecorderBaseB(c);

			case 55:
				return provideParcelRecorderB(c);

			case 56:
				return provideSupportAppPromoPolicy(c);

			case 57:
				return provideRemoveAdsPromoProducer();

			case 58:
				return providePromoPrefs(c);

			case 59:
				return provideServiceM(c);

			case 60:
				return provideServiceL(c);

			case 61:
				return provideServiceN(c);

			// Unknown indexes fail loudly instead of returning null, e.g. new
			// ServiceFactory(component, 62).get() throws AssertionError(62).
			default:
				throw new AssertionError(index);
		}
	}
	/**
	 * Groups two purchase listeners into one PurchaseRequest: a plain BillingEventsListener and a
	 * RemoveAdsBillingListener wrapping a new RemoveAdsPurchase built from the component's
	 * availability checker. ImmutableSet.of keeps insertion order and drops duplicates; the two
	 * objects are distinct, so the set holds both.
	 */
	private static PurchaseRequest provideRemoveAdsListener(AppComponent c) {

		BillingEventsListener listener = new BillingEventsListener();

		AvailabilityChecker checker = c.availabilityChecker();
		RemoveAdsPurchase removeAdsPurchase = new RemoveAdsPurchase(checker);
		RemoveAdsBillingListener removeAdsListener = new RemoveAdsBillingListener(removeAdsPurchase);

		ImmutableSet set = ImmutableSet.of(listener, removeAdsListener);

		return new PurchaseRequest(set);
	}

	/**
	 * Builds its own RemoveAdsPurchase, a separate instance from the one inside the listener set
	 * above, and takes the PurchaseRequest from the component's purchaseRequest provider together
	 * with its in-app controller.
	 */
	private static PurchaseController providePurchaseController(AppComponent c) {

		AvailabilityChecker checker = c.availabilityChecker();
		RemoveAdsPurchase removeAdsPurchase = new RemoveAdsPurchase(checker);
		PremiumModule premiumModule = new PremiumModule();
		return new PurchaseController(removeAdsPurchase, c.purchaseRequest.get(), c.inAppController());
	}

	/**
	 * checkNotNullFromProvides throws NullPointerException on a null context, so a missing context
	 * fails here rather than later inside AdIdSettings; the other Context-based builders below
	 * follow the same pattern.
	 */
	private static AdIdSettings provideServiceA(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new AdIdSettings(context);
	}

	private static AppPreferences provideServiceB(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new AppPreferences(context);
	}

	/**
	 * Pairs the ad unit configuration with a fresh AdsDisplayManager that is not shared with the
	 * one built in case 5.
	 */
	private static AdsManager providePurchaseService(AppComponent c) {

		AppComponent p = c;
		AdsUnitIdProvider config = p.adsConfigSource();
		return new AdsManager(config, new AdsDisplayManager());
	}

	/**
	 * Each call creates its own sound callback and display manager; only the unit id configuration
	 * comes from the component.
	 */
	private static AdsServices provideAdErrorHandler(AppComponent c) {

		AppComponent p = c;
		AdsUnitIdProvider config = p.adsConfigSource();
		DefaultSoundCallback sound = new DefaultSoundCallback();
		AdsDisplayManager events = new AdsDisplayManager();
		return new AdsServices(config, sound, events);
	}

	private static NativeAdsController provideServiceC(AppComponent c) {

		AppComponent p = c;
		AdsUnitIdProvider config = p.adsConfigSource();
		return new NativeAdsController(config);
	}

	/**
	 * Needs nothing from the component, so it takes no argument.
	 */
	private static AndroidLogger provideLogger2android() {

		return new AndroidLogger();
	}

	private static TrimFeatureSettings provideTrimFeatureSettings(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new TrimFeatureSettings(context);
	}

	/**
	 * Created empty with no inputs, so any state it holds starts fresh on each call.
	 */
	private static SessionStateHolder provideSessionStateHolder() {

		return new SessionStateHolder();
	}

	private static PermissionPreferences providePermissionPreferences(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new PermissionPreferences(context);
	}

	/**
	 * The player wraps the Context and logger; the NativePlayerImpl adds the scope and
	 * dispatchers. logger.get() runs twice, so player and wrapper share one logger only if that
	 * provider returns the same instance each time.
	 */
	private static NativePlayerImpl provideNativePlayer(AppComponent c) {

		AppComponent p = c;
		CoroutineScope scope = (c.scope.get());
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		AndroidNativePlayer player = new AndroidNativePlayer(context, c.logger.get());
		return new NativePlayerImpl(scope, player, c.logger.get(), c.dispatchers.get());
	}

	/**
	 * SupervisorJob(null) has no parent, so nothing outside cancels this scope, and a failing
	 * child coroutine does not cancel its siblings. Work launched in it runs on the default
	 * dispatcher taken from the dispatchers provider.
	 */
	private static Object provideApplicationScope(AppComponent c) {

		return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(c.dispatchers.get().getDefault()));
	}

	/**
	 * Reads the player controller through the component's helper method rather than a provider
	 * field, then adds the dispatchers.
	 */
	private static PlaybackStateProvider provideServiceD(AppComponent c) {

		AppComponent p = c;
		PlayerController controller = p.playerController();
		return new PlaybackStateProvider(controller, (p.dispatchers.get()));
	}

	/**
	 * Combines the context with the storage roots provider; case 15 builds StorageRoots from the
	 * context alone.
	 */
	private static StoragePathSettings provideServiceE(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new StoragePathSettings(context, (c.storageRoots.get()));
	}

	private static StorageRoots provideStorageRoots(AppComponent c) {

		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new StorageRoots(context);
	}

	/**
	 * Receives the factory itself rather than the component; ListItemModule decides what it reads
	 * through it.
	 */
	private static ListItemModule provideListItemModule(ServiceFactory factory) {

		return new ListItemModule(factory);
	}

	/**
	 * Uses the component's content resolver directly, with no Context lookup.
	 */
	private static ContentResolverFileProvider provideContentResolverFileProvider(AppComponent c) {

		AppComponent p = c;
		return new ContentResolverFileProvider(p.contentResolver(), (c.logger.get()));
	}

	/**
	 * Seven inputs, passed in the order the DocumentStorage constructor expects; the temp file
	 * creator comes from a component method, the rest from providers.
	 */
	private static DocumentStorage provideDocumentStorage(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new DocumentStorage(context, (c.fileLocationPreferences.get()), (c.storageRoots.get()), p.tempFileCreator(), (c.documentFileSource.get()), (c.logger.get()), (c.fileNameGenerator.get()));
	}

	/**
	 * Same location preferences, logger and name generator as DocumentStorage, but built on the
	 * content resolver instead of a Context.
	 */
	private static DocumentFileRepository provideServiceF(AppComponent c) {

		AppComponent p = c;
		return new DocumentFileRepository(p.contentResolver(), (c.fileLocationPreferences.get()), (c.logger.get()), (c.fileNameGenerator.get()));
	}

	private static DocumentFileFactory provideDocumentFileFactory(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new DocumentFileFactory(context);
	}

	/**
	 * Reads file repository state through the given dispatchers.
	 */
	private static StorageInfoProvider provideStorageInfoProvider(AppComponent c) {

		return new StorageInfoProvider((c.fileRepository.get()), (c.dispatchers.get()));
	}

	private static DataStoreSettings provideDataStoreSettings(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new DataStoreSettings(context, c.dispatchers.get());
	}

	private static AudioQualityParamsProvider provideServiceG(AppComponent c) {

		return new AudioQualityParamsProvider((c.parcelFileDescriptorProvider.get()), (c.logger.get()));
	}

	/**
	 * Depends on the record factory provider, which case 25 builds.
	 */
	private static RecordingController provideRecordingController(AppComponent c) {

		return new RecordingController((c.recordFactory.get()), (c.dispatchers.get()));
	}

	/**
	 * The name helper and a new AudioDurationSource around the component's duration provider are
	 * created per call; the remaining five inputs come from providers.
	 */
	private static RecordFactory provideServiceH(AppComponent c) {

		return new RecordFactory((c.fileLocationPreferences.get()), (c.dispatchers.get()), (c.fileRepository.get()), (c.getFilenameStatus.get()), (c.fileNameGenerator.get()), c.makeNewAudioName(), new AudioDurationSource(c.audioDurationProvider()));
	}

	/**
	 * Needs the repository and location preferences to judge file names, with dispatchers for the
	 * work.
	 */
	private static FilenameStatusUseCase provideFilenameStatusUseCase(AppComponent c) {

		return new FilenameStatusUseCase((c.fileRepository.get()), (c.fileLocationPreferences.get()), (c.dispatchers.get()));
	}

	private static AppContext provideAppContext(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new AppContext(context);
	}

	private static FileStorageController provideFileRepositoryHolder(AppComponent c) {

		return new FileStorageController((c.fileRepository.get()), (c.dispatchers.get()));
	}

	/**
	 * Cases 29, 38, 39 and 40 all wrap the same importAudioRepository provider, so abort, start,
	 * observe and reset act on whatever repository it returns.
	 */
	private static ImportAudioAbort provideAbort(AppComponent c) {

		return new ImportAudioAbort((c.importAudioRepository.get()));
	}

	/**
	 * Twelve inputs; a new NewFileNameUseCase is built inline from dispatchers, the filename
	 * status provider and the component's name maker, while the recorders, space check, WAV
	 * creator and file access come from providers.
	 */
	private static AudioImporter provideAudioImporter(AppComponent c) {

		return new AudioImporter((c.dispatchers.get()), new NewFileNameUseCase(c.dispatchers.get(), c.getFilenameStatus.get(), c.makeNewAudioName()), c.audioInfoReader.get(), c.availableSpaceContract.get(), c.parcelRecorder.get(), c.preferencesRecorder.get(), c.fileRepository.get(), c.parcelFileDescriptorProvider.get(), c.logger.get(), c.wavFileCreatorContract.get(), c.tempFileCreator(), c.fileNameGenerator.get());
	}

	/**
	 * Assembles four parts: record preferences, a descriptor wrapper, an AudioDetailsReader with a
	 * fresh AudioClock, and an AudioUseCaseFactory; the parcel descriptor provider is read twice.
	 */
	private static RecordAudioInfoProvider provideAudioInfoProvider(AppComponent c) {

		return new RecordAudioInfoProvider((c.recordPreferences.get()), new ParcelDescriptorWrapper((c.parcelFileDescriptorProvider.get())), (new AudioDetailsReader((c.parcelFileDescriptorProvider.get()), c.wavHeaderProvider.get(), new AudioClock())), new AudioUseCaseFactory((c.dispatchers.get()), c.fileNameGenerator.get(), c.audioRecordRepository()));
	}

	private static RecorderPreferences provideServiceI(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new RecorderPreferences(context);
	}

	private static WavHeaderReader provideServiceJ(AppComponent c) {

		return new WavHeaderReader((c.logger.get()));
	}

	/**
	 * Wraps the file repository in a new FileRepositoryHolder on each call before measuring space.
	 */
	private static AvailableSpaceProvider provideServiceK(AppComponent c) {

		return new AvailableSpaceProvider(new FileRepositoryHolder(c.fileRepository.get(), c.dispatchers.get()), (c.logger.get()), (c.dispatchers.get()));
	}

	private static ParcelRecorder provideParcelRecorderA(AppComponent c) {

		return new ParcelRecorder((c.logger.get()));
	}

	private static PreferencesRecorder providePreferencesRecorder(AppComponent c) {

		return new PreferencesRecorder((c.recordPreferences.get()), (c.logger.get()));
	}

	/**
	 * Needs only descriptor access and the WAV header source.
	 */
	private static WavFileCreator provideWavPollAndWriteUseCase(AppComponent c) {

		return new WavFileCreator((c.parcelFileDescriptorProvider.get()), (c.wavHeaderProvider.get()));
	}

	private static ImportAudioAction provideImportAction(AppComponent c) {

		return new ImportAudioAction((c.importAudioRepository.get()));
	}

	private static ObserveImportAudioState provideObserveState(AppComponent c) {

		return new ObserveImportAudioState((c.importAudioRepository.get()));
	}

	private static ResetImportAudioState provideReset(AppComponent c) {

		return new ResetImportAudioState((c.importAudioRepository.get()));
	}

	private static ApplicationInfoProvider provideApplicationInfoProvider(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return ApplicationInfoProvider.create(context);
	}

	/**
	 * Builds nothing itself and returns what the component's provideService() returns, typed
	 * Object; cases 42, 55, 60 and 61 share this path.
	 */
	private static Object provideDatabasePurchaseStorage(AppComponent c) {

		return c.provideService();
	}

	/**
	 * Like cases 16 and 47, hands this factory to the module.
	 */
	private static ServiceModule provideDatabaseModule(ServiceFactory factory) {

		return new ServiceModule(factory);
	}

	/**
	 * Uses the static create method instead of a constructor; the three editor providers are
	 * grouped into one AudioEditors, and a new FileRepositoryHolder is built alongside the plain
	 * repository.
	 */
	private static EditorFactory provideEditorFactory(AppComponent c) {

		return EditorFactory.create(c.logger.get(), c.fileRepository.get(), new FileRepositoryHolder(c.fileRepository.get(), c.dispatchers.get()), c.tempFileCreator(), new AudioEditors(c.audioEditorA.get(), c.audioEditorB.get(), c.audioEditorC.get()));
	}

	private static AacEditor provideAudioEditor(AppComponent c) {

		return new AacEditor((c.dispatchers.get()), (c.logger.get()));
	}

	/**
	 * The WAV editor is the only editor that also needs the audio info reader, header source and
	 * WAV writer factory.
	 */
	private static WavEditor provideAudioEditor2(AppComponent c) {

		return new WavEditor((c.dispatchers.get()), (c.audioInfoReader.get()), (c.wavHeaderProvider.get()), (c.wavFileWriterFactory.get()), (c.logger.get()));
	}

	private static ProviderModule provideProviderModule(ServiceFactory factory) {

		return new ProviderModule(factory);
	}

	private static WavConstants provideWavConstants() {

		return new WavConstants();
	}

	/**
	 * Two separate MpegFrameHeaderParser instances are made, one used directly and one inside the
	 * XingFrameWriter together with a new FrameCounter.
	 */
	private static Mp3Editor provideAudioEditor3(AppComponent c) {

		return new Mp3Editor((c.dispatchers.get()), new MpegFrameHeaderParser((c.logger.get())), new XingFrameWriter(new MpegFrameHeaderParser((c.logger.get())), new FrameCounter(), (c.logger.get())), (c.logger.get()));
	}

	private static CacheDirectoryProvider provideCacheDirectoryProvider(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new CacheDirectoryProvider(context);
	}

	private static LazyContextProvider provideLazyContextProvider(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new LazyContextProvider(context);
	}

	/**
	 * Only the AAC recorder takes a Context; the WAV and MP3 recorders below use dispatchers and
	 * record preferences instead.
	 */
	private static AacRecorder provideRecorderBase(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new AacRecorder(context, (c.logger.get()));
	}

	/**
	 * Adds the WAV writer factory that the MP3 recorder does not need.
	 */
	private static WavRecorder provideRecorderA(AppComponent c) {

		return new WavRecorder((c.logger.get()), (c.dispatchers.get()), (c.recordPreferences.get()), (c.wavFileWriterFactory.get()));
	}

	private static Mp3Recorder provideRecorderBaseB(AppComponent c) {

		return new Mp3Recorder((c.logger.get()), (c.dispatchers.get()), (c.recordPreferences.get()));
	}

	private static Object provideParcelRecorderB(AppComponent c) {

		return c.provideService();
	}

	/**
	 * Reads the same three promo providers as case 59, in the same order.
	 */
	private static SupportAppPromoPolicy provideSupportAppPromoPolicy(AppComponent c) {

		return new SupportAppPromoPolicy((c.promoConfig.get()), (c.audioItemProvider.get()), (c.promoTierProvider.get()));
	}

	private static RemoveAdsPromoProducer provideRemoveAdsPromoProducer() {

		return new RemoveAdsPromoProducer();
	}

	private static PromoPrefs providePromoPrefs(AppComponent c) {

		AppComponent p = c;
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(p.appModule);
		Preconditions.checkNotNullFromProvides(context);
		return new PromoPrefs(context);
	}

	private static Object provideServiceL(AppComponent c) {

		return c.provideService();
	}

	/**
	 * The three promo providers are read as Object and cast to PromoProducer, UserTierProvider and
	 * PromoPrefsSource when the controller is built; a provider returning another type fails here
	 * with ClassCastException.
	 */
	private static InterstitialPromoController provideServiceM(AppComponent c) {

		Object promoConfig = c.promoConfig.get();
		Object audioItemProvider = c.audioItemProvider.get();
		Object promoTierProvider = c.promoTierProvider.get();
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.appModule);
		Preconditions.checkNotNullFromProvides(context);
		// The settings intent provider needs the application context, so the context is checked
		// for null first.
		PackageSettingsIntentProvider intentProvider = new PackageSettingsIntentProvider(context);
		AvailabilityChecker checker = c.availabilityChecker();
		return new InterstitialPromoController((promo.PromoProducer) promoConfig, (core.UserTierProvider) audioItemProvider, (promo.PromoPrefsSource) promoTierProvider, intentProvider, checker);
	}

	private static Object provideServiceN(AppComponent c) {

		return c.provideService();
	}

}
