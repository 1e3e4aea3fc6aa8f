/*
 * Drives the screen shown after audio is saved. It turns the records in the saved-screen config
 * into list rows and combines those rows with native ad state for display. It also turns clicks
 * into logged events and one-off screen actions sent through send. The FinishScreenEvents
 * callbacks only forward to the injected logger. The action handlers log first, then send a
 * dialog, a rationale or a share action. shareAudios resolves each audio's file URI and, for app
 * options, picks an installed target package. It then sends either a ShareIntentAction or
 * AppNotInstalled.
 */
package app.saved.audio;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.SavedStateHandle;

import app.ads.AdPlacement;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.audio.importer.UriResolver;
import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.audio2.ContextLoggerProvider;
import app.dialog.CompatHelper;
import app.di.ListItemModule;
import app.editor.menu.NativeAdFunctionReference;
import app.fileops.SharedUriProvider;
import app.mp3.stream.AndroidLogger;
import app.nativead.NativeAdSession;
import app.nativead.NativeAdViewModelDelegateFactory;
import files.RenameAudio;
import app.ringtone.SetAudioAsDefaultSound;
import app.settings4.DataStoreSettings;
import app.storage.ClearTempFolder;
import app.timing2.PlayerController;
import app.contracts.CanWriteSystemSettings;
import app.domain.GetPathFromUri;
import app.contracts.StorageInfoContract;
import app.util.PlatformUtils;
import app.viewmodel.CommandChannelViewModel;
import promo.SupportAppPromoController;
import savedaudio.ui.NativeAdItem;
import savedaudio.ui.SavedAudioItem;
import savedaudio.ui.SavedAudioTitleItem;
import sound.SoundTypes;
import task.TaskLauncher;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.saved.SavedAudioConfig;
import com.zenrolio.recorder.domain.entity.Record;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FinishScreenViewModel extends CommandChannelViewModel implements FinishScreenEvents {

    /**
     * The ad session for the AE_RESULT_LIST_ITEM placement. Its adInfoFlow is combined with the
     * rows to build displayItems.
     */
    public final NativeAdSession nativeAdDelegate;
    /**
     * Receives every FinishScreenEvents call. This class implements the same interface and
     * forwards to this field rather than logging itself.
     */
    public final FinishScreenEvents logger;
    public final DataStoreSettings dataStore;
    public final AppDispatchers dispatchers;
    public final PlayerController player;
    public final ShareIntentBuilder shareIntentBuilder;
    public final AudioItemMapper audioItemMapper;
    public final SharedUriProvider sharedUriProvider;
    public final CanWriteSystemSettings canWriteSystemSettings;
    public final SetAudioAsDefaultSound setAudioAsDefault;
    public final RenameAudio renameAudio;
    public final StorageInfoContract isStorageMounted;
    public final GetPathFromUri getPathFromUri;
    public final SoundTypes ringtoneTypesProvider;
    public final ClearTempFolder clearTempFolder;
    public final SupportAppPromoController supportAppPromoController;

    /**
     * Rows built once in the constructor, in a fixed order: one row per saved audio, then a title
     * row, then a native ad row. Share handlers read only the SavedAudioItem rows from it.
     */
    public final MutableStateFlow itemsState;

    /**
     * What the screen renders: the current rows combined with the latest ad info through
     * buildListWithNativeAdItem. Both inputs are needed before the combine emits.
     */
    public final Flow displayItems;

    public final TaskLauncher navigationEvents;

    public final TaskLauncher shareEvents;

    /**
     * Read from the SavedStateHandle under KEY_SAVED_AUDIO_SCREEN_CONFIG. Its audios list is the
     * source of the rows and the lookup table for rename.
     */
    public SavedAudioConfig savedConfig;

    public FinishScreenViewModel(SavedStateHandle savedStateHandle,
                          NativeAdViewModelDelegateFactory nativeAdViewModelDelegateFactory,
                          DataStoreSettings dataStore, AppDispatchers dispatchers,
                          PlayerController player, ShareIntentBuilder shareAudioIntentBuilder,
                          AudioItemMapper audioItemMapper, SharedUriProvider sharedUriProvider,
                          CanWriteSystemSettings canWriteSystemSettings,
                          SetAudioAsDefaultSound setAudioAsDefaultSound,
                          RenameAudio renameAudio,
                          StorageInfoContract isStorageMounted,
                          GetPathFromUri getPathFromUri,
                          SoundTypes ringtoneTypesProvider,
                          ClearTempFolder clearTempFolder,
                          SupportAppPromoController supportAppPromoController,
                          FinishScreenEvents logger) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(nativeAdViewModelDelegateFactory, "nativeAdViewModelDelegateFactory");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(shareAudioIntentBuilder, "shareAudioIntentBuilder");
        Intrinsics.checkNotNullParameter(audioItemMapper, "audioItemMapper");
        Intrinsics.checkNotNullParameter(sharedUriProvider, "sharedUriProvider");
        Intrinsics.checkNotNullParameter(canWriteSystemSettings, "canWriteSystemSettings");
        Intrinsics.checkNotNullParameter(setAudioAsDefaultSound, "setAudioAsDefaultSound");
        Intrinsics.checkNotNullParameter(renameAudio, "renameAudio");
        Intrinsics.checkNotNullParameter(isStorageMounted, "isStorageMounted");
        Intrinsics.checkNotNullParameter(getPathFromUri, "getPathFromUri");
        Intrinsics.checkNotNullParameter(ringtoneTypesProvider, "ringtoneTypesProvider");
        Intrinsics.checkNotNullParameter(clearTempFolder, "clearTempFolder");
        Intrinsics.checkNotNullParameter(supportAppPromoController, "supportAppPromoController");
        Intrinsics.checkNotNullParameter(logger, "logger");

        // The ad session is created first so that its adInfoFlow exists when displayItems is wired
        // below.
        NativeAdSession createListItemModel = ((ListItemModule) nativeAdViewModelDelegateFactory).createListItemModel(AdPlacement.AE_RESULT_LIST_ITEM);

        this.nativeAdDelegate = createListItemModel;
        this.logger = logger;
        this.dataStore = dataStore;
        this.dispatchers = dispatchers;
        this.player = player;
        this.shareIntentBuilder = shareAudioIntentBuilder;
        this.audioItemMapper = audioItemMapper;
        this.sharedUriProvider = sharedUriProvider;
        this.canWriteSystemSettings = canWriteSystemSettings;
        this.setAudioAsDefault = setAudioAsDefaultSound;
        this.renameAudio = renameAudio;
        this.isStorageMounted = isStorageMounted;
        this.getPathFromUri = getPathFromUri;
        this.ringtoneTypesProvider = ringtoneTypesProvider;
        this.clearTempFolder = clearTempFolder;
        this.supportAppPromoController = supportAppPromoController;
        this.savedConfig = (SavedAudioConfig) PlatformUtils.getRequired(savedStateHandle, "KEY_SAVED_AUDIO_SCREEN_CONFIG");

        ArrayList listBuilder = new ArrayList();

        Iterable audios = this.savedConfig.audios;

        // The capacity is the collection's size when audios is a Collection, else 10. This only
        // presizes the list.
        ArrayList audioItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(audios, 10));
        for (Record record : (Iterable<Record>) audios) {
            // Each row gets a fresh random UUID, so two identical records still form distinct
            // rows. The ids differ on every construction of the view model.
            UUID uuid = UUID.randomUUID();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");

            AudioItem audioItem = AudioItemMapper.toAudioItemWithDefaults(this.audioItemMapper, record, null, 6);
            audioItems.add(new SavedAudioItem(uuid, audioItem));
        }

        listBuilder.addAll(audioItems);

        // The title depends on the row count. For example, two records give share_all, while one
        // record, or none, gives localization_share.
        int titleRes = audioItems.size() > 1 ? R.string.share_all : R.string.localization_share;

        UUID uuidShareForOthers = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuidShareForOthers, "randomUUID(...)");

        // The title row and then the ad row are always appended after the audio rows, even when
        // audios is empty.
        listBuilder.add(new SavedAudioTitleItem(uuidShareForOthers, titleRes));

        UUID uuidAd = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuidAd, "randomUUID(...)");

        listBuilder.add(new NativeAdItem(uuidAd));

        // toList takes a snapshot, so later edits to listBuilder cannot reach the state flow.
        this.itemsState = StateFlowKt.MutableStateFlow(CollectionsKt.toList(listBuilder));

        // Exposes the state read-only to the combine, so only this class can replace the rows.
        StateFlow itemsFlow = FlowKt.asStateFlow(this.itemsState);
        StateFlow adInfoFlow = this.nativeAdDelegate.adInfoFlow;

        Flow combined = FlowKt.combine(itemsFlow, adInfoFlow,
                new NativeAdFunctionReference(3, this, FinishScreenViewModel.class,
                        "buildListWithNativeAdItem",
                        "buildListWithNativeAdItem(Ljava/util/List;Lcom/zenrolio/foundation/advertising/provider/content/NativeAdInfo;)Ljava/util/List;",
                        4, 2));

        // The combine and the list building run in the scope taken from the injected dispatchers,
        // not in the collector's context.
        this.displayItems = FlowKt.flowOn(combined, ((SessionStateHolder) this.dispatchers).scope);

        this.navigationEvents = new TaskLauncher();
        this.shareEvents = new TaskLauncher();
    }

    /**
     * This callback and the four below only forward to logger. They change no state and send no
     * action.
     */
    @Override
    public void onBackClick() {
        this.logger.onBackClick();
    }

    @Override
    public void onShareClick() {
        this.logger.onShareClick();
    }

    @Override
    public void onSetRingtoneClick() {
        this.logger.onSetRingtoneClick();
    }

    @Override
    public void onShareOptionClick(ShareOption shareOption) {
        Intrinsics.checkNotNullParameter(shareOption, "shareOption");
        this.logger.onShareOptionClick(shareOption);
    }

    @Override
    public void onInterstitialShown() {
        this.logger.onInterstitialShown();
    }

    /**
     * Shares the given audios with one option. Every file URI must resolve through the shared-URI
     * provider. If any one resolves to null, the method returns with no action sent and no event
     * logged. For app options, the candidate packages are tried in list order, and the first that
     * is installed and enabled is set on the intent. If none is found, onAppNotInstalled logs and
     * AppNotInstalled is sent. MoreShareOption builds the intent with no package set.
     */
    public final void shareAudios(List audios, ShareOption shareOption) {
        // The resolved URIs keep the order of the input audios.
        ArrayList uris = new ArrayList(CollectionsKt.collectionSizeOrDefault(audios, 10));
        for (AudioItem item : (List<AudioItem>) audios) {
            Uri fileUri = item.fileUri;
            SharedUriProvider uriResolver = this.sharedUriProvider;
            Uri resolve = ((UriResolver) uriResolver).resolve(fileUri);
            // One unresolvable file aborts the whole share, including files already resolved. No
            // event is logged and no action is sent for it.
            if (resolve == null) {
                return;
            }
            uris.add(resolve);
        }

        ShareIntentBuilder shareIntentBuilder = this.shareIntentBuilder;
        Intrinsics.checkNotNullParameter(shareOption, "shareOption");
        Intent intent;
        if (shareOption instanceof AppShareOption) {
            AppShareOption appOption = (AppShareOption) shareOption;

            Object lazyValue2;
            ShareApp app;
            app = appOption.app;
            Intrinsics.checkNotNullParameter(app, "app");

            // Picks the candidate package list for the chosen app. Each list is built on its first
            // getValue and reused after that.
            if (app instanceof WhatsAppShareApp) {
                ShareIntentBuilder builder = shareIntentBuilder;

                lazyValue2 = ((Lazy) builder.whatsAppPackages).getValue();
            } else if (app instanceof DriveShareApp) {
                ShareIntentBuilder builder = shareIntentBuilder;

                lazyValue2 = ((Lazy) builder.drivePackages).getValue();
            } else if (app instanceof TelegramShareApp) {
                ShareIntentBuilder builder = shareIntentBuilder;

                lazyValue2 = ((Lazy) builder.telegramPackages).getValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }

            Iterable packageNames = (List) lazyValue2;

            // first candidate package that is installed and enabled
            Iterator iterator = packageNames.iterator();
            String packageName;
            Object element = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object candidate = iterator.next();
                String pkg = (String) candidate;
                // The checker is cast to ContextLoggerProvider, which supplies the Context for the
                // package query and the logger for misses.
                ContextLoggerProvider provider = (ContextLoggerProvider) shareIntentBuilder.isAppInstalled;

                Intrinsics.checkNotNullParameter(pkg, "packageName");
                boolean result;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context context = provider.context;

                    // On API 33 and above, the flags come from CompatHelper. Below that, the
                    // int-flags overload with 0 is used.
                    if (sdkInt >= 33) {
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkg, CompatHelper.defaultApplicationInfoFlags());
                        Intrinsics.checkNotNull(applicationInfo);
                        // An app that is installed but disabled counts as unavailable, so the loop
                        // moves on to the next candidate.
                        result = applicationInfo.enabled;
                    } else {
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(pkg, 0);
                        Intrinsics.checkNotNull(applicationInfo);
                        result = applicationInfo.enabled;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("IsAppInstalledUseCase() - app not found: ");
                    sb.append(e);
                    String message = sb.toString();
                    AndroidLogger logger = (AndroidLogger) provider.logger;

                    logger.log(message);
                    result = false;
                }
                // The first usable package wins. For example, with candidates [a, b], where a is
                // missing and b is enabled, b is chosen and the loop stops.
                if (result) {
                    element = candidate;
                    break;
                }
            }

            packageName = (String) element;

            // Null means no candidate passed the check, so no intent is built for this option.
            if (packageName != null) {
                intent = ShareIntentBuilder.buildShareIntent(uris);
                // Setting the package restricts delivery to that one app.
                intent.setPackage(packageName);
            } else {
                intent = null;
            }
        } else if (shareOption instanceof MoreShareOption) {
            // No package is set here, so any app that handles the send action can receive the
            // intent.
            Intent builtShareIntent = ShareIntentBuilder.buildShareIntent(uris);
            intent = builtShareIntent;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        if (intent != null) {
            send(new ShareIntentAction(intent));
        } else {
            // The event is logged before the action is sent, so the analytics record precedes the
            // screen's reaction.
            this.onAppNotInstalled();
            send(AppNotInstalled.INSTANCE);
        }
    }

    @Override
    public void onAppNotInstalled() {
        this.logger.onAppNotInstalled();
    }

    @Override
    public void onDoneClick() {
        this.logger.onDoneClick();
    }

    @Override
    public void onRenameClick() {
        this.logger.onRenameClick();
    }

    /** The list's native ad row was shown; the ad session keeps its own state, nothing to count. */
    public final void onNativeAdShown(boolean shown) {
    }

    /** A pick in a saved row's popup menu: set as, share (more apps) or rename. */
    public final void onItemPopupActionClicked(Object action) {
        // Set-as goes through the permission check in onItemSetAsRingtoneClicked, which logs its
        // own click.
        if (action instanceof app.audio.studio.SetAsAction) {
            onItemSetAsRingtoneClicked(((app.audio.studio.SetAsAction) action).item);
        } else if (action instanceof app.audio.studio.ShareAction) {
            // Share from the popup sends only this one item, always through MoreShareOption, after
            // logging the share click.
            onShareClick();
            shareAudios(CollectionsKt.listOf(((app.audio.studio.ShareAction) action).item), MoreShareOption.INSTANCE);
        } else if (action instanceof app.audio.studio.RenameAction) {
            AudioItem item = ((app.audio.studio.RenameAction) action).item;
            onRenameClick();
            // The rename dialog needs the original Record, so it is looked up by matching its uri
            // to the item's fileUri. Only the first match is sent. With no match, only the rename
            // click is logged.
            for (Object audio : this.savedConfig.audios) {
                if (Intrinsics.areEqual(((Record) audio).uri, item.fileUri)) {
                    send(new ShowRenameDialog((Record) audio));
                    return;
                }
            }
        }
    }

    /** Set as ringtone needs the write-settings permission: ask for it first, else offer the types. */
    public final void onItemSetAsRingtoneClicked(Object audioItem) {
        Uri uri = ((AudioItem) audioItem).fileUri;
        onSetRingtoneClick();
        // Settings.System.canWrite tells whether this app may change system settings. Setting a
        // ringtone depends on it, so the dialog is shown only when it is true.
        if (android.provider.Settings.System.canWrite(((app.audio2.AppContextProvider) this.canWriteSystemSettings).context)) {
            // The dialog offers the sound types from the provider and carries the audio's uri to
            // the next step.
            send(new ShowSetAsDialog(this.ringtoneTypesProvider.soundTypes, uri));
        } else {
            // Without permission, the rationale is sent instead and carries the same uri.
            send(new ShowWriteSettingsRationale(uri));
        }
    }

    /** A share button under the list: every saved audio goes to the chosen app. */
    public final void onShareOptionClicked(ShareOption shareOption) {
        onShareOptionClick(shareOption);
        ArrayList audios = new ArrayList();
        // Takes the current rows in order and keeps only SavedAudioItem rows, so the title and ad
        // rows are skipped. When no audio rows exist, shareAudios still runs with an empty list.
        for (Object listItem : (List) this.itemsState.getValue()) {
            if (listItem instanceof SavedAudioItem) {
                audios.add(((SavedAudioItem) listItem).audioItem);
            }
        }
        shareAudios(audios, shareOption);
    }
}
