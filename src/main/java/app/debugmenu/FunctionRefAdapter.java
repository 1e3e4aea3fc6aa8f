/*
 * Routes one-argument callbacks from preference screens, audio lists, editor menus, playback
 * sliders and the trim histogram to the object that owns them, choosing the behavior by an integer
 * kind fixed at construction. Each instance is a Kotlin function reference: the constructors pass
 * arity 1, the receiver, its class and a method name and signature to FunctionReferenceImpl, and
 * store the kind that invoke later switches on. invoke casts its argument and the stored receiver
 * to the types that kind expects and runs that body inline. It returns Unit for most kinds,
 * Boolean.TRUE for preference additions, or a mapped record for kind 23. The trim kinds 27 to 29
 * share the histogram state, controllers and interaction flows held by a TrimScreenViewModel.
 */
package app.debugmenu;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import app.mp3.stream.Logger2;
import app.result.FragmentArgumentDelegate;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import kotlinx.coroutines.CoroutineDispatcher;
import app.audio.importer.UriResolver;
import app.audio.list.AudioListViewModel;
import app.audio.list.DeleteItemCoroutine;
import app.audio.list.DetailsCoroutine;
import app.audio.list.MultiSelectToggleCoroutine;
import app.audio.list.RequestWriteSettingsPermission;
import app.audio.list.SelectItemCoroutine;
import app.audio.list.ShareIntentEvent;
import app.audio.list.ShowRenameDialog;
import app.audio.list.ShowSetAsDialog;
import app.choose.ChooseAudioViewModel;
import app.choose.audio.SelectAudioCoroutine;
import app.permissions.StoragePermissionLogger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.edit.EditViewModel;
import app.edit.HistogramAnimator;
import app.editor.menu.ComingSoonEvent;
import app.editor.menu.FunctionsViewModel;
import app.editor.menu.RequestReadAudioPermission;
import app.editor.menu.SetRingtoneEvent;
import app.editor.menu.ShowWriteSettingsRationale;
import app.flow4.HistogramController;
import app.flow4.ScrollController;
import app.flow4.ScrollValueSupplier;
import app.flow4.TrimPickerController;
import app.flow4.ZoomController;
import app.histogram.HistogramInteractionState;
import app.histogram.animation.HistogramAnimationValue;
import app.histogram.state.HistogramState;
import app.audio2.ContextHolder;
import app.audio2.AppContextProvider;
import app.picker.PickAudioCoroutine;
import app.recording.edit.SplitAudioViewModel;
import app.saved.audio.ShareIntentBuilder;
import app.speed.PendingTask;
import app.speed.SpeedAudioViewModel;
import app.subscription.plans.ButtonStyle;
import app.trim2.PickerReleasedJob;
import app.trim2.RefreshTrimPositionJob;
import app.trim2.TrimViewModel;
import app.util.ErrorHandler;
import app.util.FragmentExtensions;
import app.volume.VolumeAudioViewModel;
import app.waveform.LeftPickerDragged;
import app.waveform.PickerDragEnded;
import app.waveform.PickerDragStarted;
import app.waveform.RightPickerDragged;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import app.listing.EditFunction;
import app.audio.studio.AudioItem;
import app.audio.studio.AudioItemMapper;
import app.subscription.plans.PlanButtonLayout;
import app.audio.studio.AudioItemAction;
import app.audio.studio.DeleteAction;
import app.audio.studio.DetailsAction;
import app.audio.studio.RenameAction;
import app.audio.studio.SetAsAction;
import app.audio.studio.ShareAction;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import histogram.HistogramCallbackEvent;
import histogram.HistogramCenterEvent;
import histogram.HistogramIdleEvent;
import histogram.HistogramInteractionEvent;
import histogram.HistogramScaleEndEvent;
import histogram.HistogramScaleEvent;
import histogram.HistogramScaleStartEvent;
import histogram.HistogramEndEvent;
import histogram.HistogramZoomEvent;
import histogram.HistogramStartEvent;
import histogram.HistogramTapEvent;
import com.zenrolio.recorder.domain.entity.Record;
import audio.recorder.Direction;
import app.fileops.CancelAction;
import app.fileops.ContractResult;
import app.fileops.DeleteFilesAction;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.zenrolio.recorder.feature.trim.TrimScreenViewModel;
import com.zenrolio.recorder.feature.trim.histogram2.interval.HistogramIntervalConfig;

import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import androidx.dynamicanimation.animation.SpringAnimation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One invoke method covers many unrelated targets: kind picks the branch and the inherited
 * receiver field holds the target object, so the two must match or the casts in invoke fail with a
 * ClassCastException.
 */
public final class FunctionRefAdapter extends FunctionReferenceImpl implements Function1 {
    /**
     * Branch selector for invoke, set once per instance; kinds 0 to 28 have their own cases and
     * every other value, including 29, falls to the trim-mode default branch.
     */
    public final int kind;

    /**
     * General constructor for kinds with no dedicated overload; arity, receiver, owner, name,
     * signature and flags go to the function-reference base unchanged, and kind alone decides what
     * invoke does.
     */
    public FunctionRefAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Casts obj to the argument type of the current kind; a null obj fails at the unboxing in the
     * numeric and Boolean kinds, while kinds 8, 9, 13 and 22 accept null explicitly.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Appends the preference to the category held as receiver and returns TRUE
                // whatever addPreference yields.
                Preference preference = (Preference) obj;
                ((PreferenceCategory) this.receiver).addPreference(preference);
                return Boolean.TRUE;
            }
            case 1: {
                // Same as kind 0, but the preference is added to the top-level screen instead of a
                // category.
                Preference preference = (Preference) obj;
                ((PreferenceScreen) this.receiver).addPreference(preference);
                return Boolean.TRUE;
            }
            case 2: {
                // Persists the new playback speed under the speed key; the boxed value is passed
                // before the key, which is the argument order put takes here.
                float speed = ((Number) obj).floatValue();
                SpeedAudioViewModel receiver = (SpeedAudioViewModel) this.receiver;
                receiver.settings.preferences.put(Float.valueOf(speed), "KEY_PLAYBACK_SPEED");
                return Unit.INSTANCE;
            }
            case 3: {
                // Volume counterpart of kind 2, storing the value under the volume key; nothing
                // else on the view model changes.
                float volume = ((Number) obj).floatValue();
                VolumeAudioViewModel receiver = (VolumeAudioViewModel) this.receiver;
                receiver.settings.preferences.put(Float.valueOf(volume), "KEY_PLAYBACK_VOLUME");
                return Unit.INSTANCE;
            }
            case 4: {
                // Only a DeleteFilesAction result tells the edit view model that the file contract
                // succeeded; any other ContractResult is ignored here, unlike kind 25, which also
                // reacts to a cancel.
                ContractResult output = (ContractResult) obj;
                EditFragment receiver = (EditFragment) this.receiver;
                EditViewModel viewModel = receiver.getViewModel();
                if (output instanceof DeleteFilesAction) {
                    viewModel.onContractSucceeded();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Passes the error straight to the handler, with no filtering or rethrow at this
                // level.
                Throwable throwable = (Throwable) obj;
                ((ErrorHandler) this.receiver).handle(throwable);
                return Unit.INSTANCE;
            }
            case 6: {
                // Starts SelectAudioCoroutine in the view model's scope, so the work is cancelled
                // together with that view model, and invoke returns before the work finishes.
                AudioItem item = (AudioItem) obj;
                ChooseAudioViewModel receiver = (ChooseAudioViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectAudioCoroutine(receiver, item, null));
                return Unit.INSTANCE;
            }
            case 7: {
                // Shows or hides the native ad slot according to the flag; kinds 11, 15 and 21 do
                // the same for other view models.
                boolean shown = (Boolean) obj;
                ((ChooseAudioViewModel) this.receiver).getNativeAdDelegate().setVisible(shown);
                return Unit.INSTANCE;
            }
            case 8: {
                // A picked-audio result is acted on only when the intent is present, carries a
                // data URI and has the read grant bit set; otherwise the result is dropped without
                // notice.
                Intent intent = (Intent) obj;
                ChooseAudioFragment receiver = (ChooseAudioFragment) this.receiver;
                if (intent != null) {
                    Uri data = intent.getData();
                    // 1 is the read URI permission grant flag
                    if (data != null && (intent.getFlags() & 1) == 1) {
                        // The URI is not handled inline: it is wrapped in a PendingTask and handed
                        // to runOnLifecycle together with the lifecycle of the fragment's view.
                        FragmentExtensions.runOnLifecycle(receiver.getViewLifecycleOwner().getLifecycle(), new PendingTask(4, receiver, data));
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CharSequence sequence = (CharSequence) obj;
                ChooseAudioViewModel receiver = (ChooseAudioViewModel) this.receiver;
                // A null query becomes the empty string, so search.update never receives null, and
                // a cleared field and a null callback lead to the same search.
                String query = sequence != null ? sequence.toString() : null;
                receiver.search.update(query != null ? query : "");
                return Unit.INSTANCE;
            }
            case 10: {
                // The animation frame is written to animationState of the histogram view model of
                // the same fragment that the view check reads.
                HistogramAnimationValue value = (HistogramAnimationValue) obj;
                HistogramAnimator receiver = (HistogramAnimator) this.receiver;
                Fragment fragment = receiver.fragment;
                // Only forward the value while the fragment has a view
                if (fragment.getViewLifecycleOwnerLiveData().getValue() != null) {
                    EditFragment editFragment = receiver.fragment;
                    editFragment.getHistogramViewModel().animationState.update(value);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Same ad visibility toggle as kind 7, but for the ChooseAudioViewModel in the
                // choose.audio package, a different class with the same simple name.
                boolean shown = (Boolean) obj;
                ((app.choose.audio.ChooseAudioViewModel) this.receiver).getNativeAdDelegate().setVisible(shown);
                return Unit.INSTANCE;
            }
            case 12: {
                // Launches PickAudioCoroutine rather than the SelectAudioCoroutine of kind 6; both
                // run in the owning view model's scope, and invoke returns at once.
                AudioItem item = (AudioItem) obj;
                app.choose.audio.ChooseAudioViewModel receiver = (app.choose.audio.ChooseAudioViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickAudioCoroutine(receiver, item, null));
                return Unit.INSTANCE;
            }
            case 13: {
                // Search update for the choose.audio view model, with the same null-to-empty rule
                // as kind 9.
                CharSequence sequence = (CharSequence) obj;
                app.choose.audio.ChooseAudioViewModel receiver = (app.choose.audio.ChooseAudioViewModel) this.receiver;
                String query = sequence != null ? sequence.toString() : null;
                receiver.search.update(query != null ? query : "");
                return Unit.INSTANCE;
            }
            case 14: {
                // The drag position goes to the picker controller together with the view model's
                // current picker index, so the view model's state decides which picker moves, not
                // this call.
                float position = ((Number) obj).floatValue();
                SplitAudioViewModel receiver = (SplitAudioViewModel) this.receiver;
                int pickerIndex = receiver.getPickerIndex();
                receiver.pickerController.onPickerDragged(position, pickerIndex);
                return Unit.INSTANCE;
            }
            case 15: {
                // Ad visibility for the editor functions menu; this view model exposes
                // nativeAdModel as a field rather than through a getter.
                boolean shown = (Boolean) obj;
                ((FunctionsViewModel) this.receiver).nativeAdModel.setVisible(shown);
                return Unit.INSTANCE;
            }
            case 16: {
                // Logs a click event for the chosen edit function, then either opens the function
                // or first asks for the permission it needs.
                EditFunction function = (EditFunction) obj;
                FunctionsViewModel receiver = (FunctionsViewModel) this.receiver;
                String eventName;
                // Maps the enum ordinal to its click event name; an ordinal past 7 throws
                // NoWhenBranchMatchedException before anything is logged, so the second switch
                // only sees ordinals 0 to 7.
                switch (function.ordinal()) {
                    case 0:
                        eventName = "EditorTrimClick";
                        break;
                    case 1:
                        eventName = "EditorMergeClick";
                        break;
                    case 2:
                        eventName = "EditorSplitClick";
                        break;
                    case 3:
                        eventName = "EditorReRecordClick";
                        break;
                    case 4:
                        eventName = "EditorSetRingtoneClick";
                        break;
                    case 5:
                        eventName = "EditorVolumeClick";
                        break;
                    case 6:
                        eventName = "EditorSpeedClick";
                        break;
                    case 7:
                        eventName = "EditorMixerClick";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Logger2 logger = receiver.logger;
                logger.logEvent(eventName);
                // Ordinals 0 to 3, 5 and 6 need audio read access, 4 needs the write-settings
                // right, and 7 only shows a coming-soon notice.
                switch (function.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6: {
                        // The permission name comes from StoragePermissionLogger, and a
                        // checkSelfPermission result of 0 is PERMISSION_GRANTED; only in that case
                        // is the function handled directly.
                        String permission = StoragePermissionLogger.getStoragePermission();
                        ContextHolder mediaPermissions = (ContextHolder) receiver.isPermissionGranted;
                        if (ContextCompat.checkSelfPermission(mediaPermissions.context, permission) == 0) {
                            receiver.handleFunction(function);
                            break;
                        }
                        // Without the permission, the prompt is logged and the function is carried
                        // inside the request event rather than dropped.
                        logger.logEvent("MediaPermissionShow");
                        receiver.send(new RequestReadAudioPermission(function));
                        break;
                    }
                    case 4:
                        // Setting a ringtone needs Settings.System.canWrite; when that right is
                        // missing, a rationale event carrying the function is sent instead of the
                        // ringtone screen event.
                        if (Settings.System.canWrite(((AppContextProvider) receiver.canWriteSystemSettings).context)) {
                            logger.logEvent("SetRingtoneScreenShow");
                            receiver.send(SetRingtoneEvent.INSTANCE);
                            break;
                        }
                        logger.logEvent("SystemSettingsPrePermissionShow");
                        receiver.send(new ShowWriteSettingsRationale(function));
                        break;
                    case 7:
                        // The last function opens no screen; it only logs and sends the
                        // coming-soon event.
                        logger.logEvent("ComingSoonDialogShow");
                        receiver.send(ComingSoonEvent.INSTANCE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // A plain item click launches SelectItemCoroutine in the view model scope without
                // checking the search state, unlike the long click of kind 18.
                AudioItem item = (AudioItem) obj;
                AudioListViewModel receiver = (AudioListViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectItemCoroutine(receiver, item, null));
                return Unit.INSTANCE;
            }
            case 18: {
                // A long click toggles multi-select only while search is inactive; during a search
                // the gesture does nothing.
                AudioItem item = (AudioItem) obj;
                AudioListViewModel receiver = (AudioListViewModel) this.receiver;
                if (!receiver.search.isActive()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSelectToggleCoroutine(receiver, item, null));
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Handles one popup menu action on a list item: set-as, share and rename send UI
                // events, details runs through jobRunner and delete launches a coroutine; any
                // other action type throws.
                AudioItemAction action = (AudioItemAction) obj;
                AudioListViewModel receiver = (AudioListViewModel) this.receiver;
                Logger2 logger = receiver.logger;
                if (action instanceof SetAsAction) {
                    SetAsAction setAsAction = (SetAsAction) action;
                    logger.logEvent("MyStudioListItemMenuSetRingtoneClick");
                    // Write-settings access decides between the set-as dialog, which lists all
                    // ringtone types with the file URI, and a permission request that still
                    // carries the URI.
                    boolean canWrite = Settings.System.canWrite(((AppContextProvider) receiver.writeSettings).context);
                    AudioItem item = setAsAction.item;
                    if (canWrite) {
                        Uri uri = item.fileUri;
                        logger.logEvent("SetRingtoneDialogShow");
                        List ringtoneTypes = receiver.ringtoneTypes.getAll();
                        receiver.sendEvent(new ShowSetAsDialog(ringtoneTypes, uri));
                    } else {
                        Uri uri = item.fileUri;
                        receiver.sendEvent(new RequestWriteSettingsPermission(uri));
                    }
                } else if (action instanceof ShareAction) {
                    ShareAction shareAction = (ShareAction) action;
                    logger.logEvent("MyStudioListItemMenuShareClick");
                    // The item URI is resolved first; when the resolver returns null, only the
                    // click is logged and no share intent is sent.
                    Uri itemUri = shareAction.item.fileUri;
                    Uri uri = ((UriResolver) receiver.uriResolver).resolve(itemUri);
                    if (uri != null) {
                        List uris = CollectionsKt.listOf(uri);
                        Intent intent = ShareIntentBuilder.buildShareIntent(uris);
                        receiver.sendEvent(new ShareIntentEvent(intent));
                    }
                } else if (action instanceof RenameAction) {
                    RenameAction renameAction = (RenameAction) action;
                    logger.logEvent("MyStudioListItemMenuRenameClick");
                    AudioItem item = renameAction.item;
                    receiver.sendEvent(new ShowRenameDialog(item));
                } else {
                    // The dispatchers object is cast to SessionStateHolder; details use its scope
                    // field and delete uses its dispatcher field, so the two jobs may run on
                    // different dispatchers.
                    AppDispatchers dispatchers = receiver.dispatchers;
                    if (action instanceof DetailsAction) {
                        DetailsAction detailsAction = (DetailsAction) action;
                        CoroutineScope scope = ViewModelKt.getViewModelScope(receiver);
                        CoroutineDispatcher dispatcher = ((SessionStateHolder) dispatchers).scope;
                        AudioItem item = detailsAction.item;
                        DetailsCoroutine block = new DetailsCoroutine(receiver, item, null);
                        // Details go through jobRunner rather than a direct launch, so that runner
                        // controls how DetailsCoroutine is started.
                        receiver.jobRunner.run(scope, dispatcher, block);
                    } else {
                        if (!(action instanceof DeleteAction)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        DeleteAction deleteAction = (DeleteAction) action;
                        CoroutineScope scope = ViewModelKt.getViewModelScope(receiver);
                        CoroutineDispatcher dispatcher = ((SessionStateHolder) dispatchers).dispatcher;
                        AudioItem item = deleteAction.item;
                        // Delete is launched directly on the chosen dispatcher, within the view
                        // model scope.
                        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new DeleteItemCoroutine(receiver, item, null));
                    }
                }
                return Unit.INSTANCE;
            }
            // Playback state changes are accepted and ignored; the argument is not even cast.
            case 20:
                return Unit.INSTANCE;
            case 21: {
                // Ad visibility for the audio list, following the same rule as kind 7.
                boolean shown = (Boolean) obj;
                ((AudioListViewModel) this.receiver).getNativeAdDelegate().setVisible(shown);
                return Unit.INSTANCE;
            }
            case 22: {
                // Audio list search, with null turned into the empty string as in kind 9.
                CharSequence sequence = (CharSequence) obj;
                AudioListViewModel receiver = (AudioListViewModel) this.receiver;
                String query = sequence != null ? sequence.toString() : null;
                receiver.search.update(query != null ? query : "");
                return Unit.INSTANCE;
            }
            case 23: {
                // Only this kind returns a mapped value instead of Unit or TRUE: the item is
                // converted with AudioItemMapper.toRecord, and that result is returned to the
                // caller.
                AudioItem item = (AudioItem) obj;
                return AudioItemMapper.toRecord(item);
            }
            case 24: {
                // Applies the given button style to the plan button layout held as receiver.
                ButtonStyle style = (ButtonStyle) obj;
                ((PlanButtonLayout) this.receiver).applyStyle(style);
                return Unit.INSTANCE;
            }
            case 25: {
                // On a delete result the trim position is refreshed in a coroutine, and on a
                // cancel the progress indicator is hidden at once; any other result changes
                // nothing.
                ContractResult output = (ContractResult) obj;
                TrimFragment receiver = (TrimFragment) this.receiver;
                TrimViewModel viewModel = receiver.getViewModel();
                if (output instanceof DeleteFilesAction) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTrimPositionJob(viewModel, null));
                } else if (output instanceof CancelAction) {
                    viewModel.progressVisible.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                app.dialog.InteractionButtonType buttonType = (app.dialog.InteractionButtonType) obj;
                TrimScreenViewModel receiver = (TrimScreenViewModel) this.receiver;
                // Only the PRIMARY button opens the new feature; other button types are ignored.
                if (buttonType == app.dialog.InteractionButtonType.PRIMARY) {
                    receiver.openNewFeature();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Sizes the histogram from the event's duration and sets a scroll offset to match;
                // invoking it again with the same duration changes nothing once the config already
                // fits.
                HistogramCallbackEvent event = (HistogramCallbackEvent) obj;
                TrimScreenViewModel receiver = (TrimScreenViewModel) this.receiver;
                HistogramController controller = receiver.histogramController;
                // Width grows linearly at 50 per duration unit: a duration of 20 gives 1000, and a
                // duration of 60 gives 3000.
                int width = (int) (event.duration * 50);
                HistogramState state = controller.display.state;
                int viewWidth = state.getViewport().width;
                // A margin of 17% of the viewport goes on each side: for a 1080-wide viewport that
                // is (int)183.6 = 183, so paddedWidth is 183*2+1080 = 1446.
                int margin = (int) (viewWidth * 0.17F);
                int paddedWidth = margin * 2 + viewWidth;
                // When the padded view fits within the content, zoom is pinned: every width field
                // equals width, scale is 1 and level is 1, and the view is centred; for example,
                // width 3000 gives an offset of (3000-1080)/-2 = -960.
                if (paddedWidth <= width) {
                    // The reset is skipped when min and max already equal width, so repeated
                    // callbacks do not move the current scroll position.
                    if (state.getConfig().minWidth != width || width != state.getConfig().maxWidth) {
                        state.setScrollOffset((width - viewWidth) / -2);
                        state.setConfig(new HistogramIntervalConfig(width, width, width, width, width, width, 1.0F, 1));
                    }
                } else {
                    // Otherwise the content is narrower than the padded view: min width is the
                    // content width, while the current and max widths are the padded width, so the
                    // histogram starts fully zoomed out.
                    int halfWidth = width / 2;
                    int paddedHalfWidth = paddedWidth / 2;
                    if (state.getConfig().minWidth != width || paddedWidth != state.getConfig().maxWidth) {
                        // Worked case: width 1000 and paddedWidth 1446 give a scale of 1.446,
                        // whose log2 of about 0.53 truncates to 0, so level is 2^0 = 1; the half
                        // widths are 500 and 723.
                        float scale = (float) paddedWidth / width;
                        // Zoom level is the power of two below the scale
                        int level = (int) Math.pow(2.0, (int) (float) (Math.log(scale) / Math.log(2.0)));
                        // An offset of minus the margin, -183 in the example, leaves the left
                        // margin visible before the content starts.
                        state.setScrollOffset(-margin);
                        state.setConfig(new HistogramIntervalConfig(width, halfWidth, paddedWidth, paddedHalfWidth, paddedWidth, paddedHalfWidth, scale, level));
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // First updates the view model's own picker, playback and scale handling, then
                // passes the same event on to the histogram's scroll, zoom or picker controller.
                HistogramInteractionEvent event = (HistogramInteractionEvent) obj;
                TrimScreenViewModel receiver = (TrimScreenViewModel) this.receiver;
                // Starting a picker drag pauses playback and clears pickerReleased; ending it sets
                // the flag, reports the release position and launches PickerReleasedJob.
                boolean dragStarted = event instanceof PickerDragStarted;
                if (dragStarted) {
                    receiver.pickerReleased = false;
                    receiver.player.pause();
                } else if (event instanceof PickerDragEnded) {
                    receiver.pickerReleased = true;
                    receiver.onPickerReleased(((PickerDragEnded) event).position);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PickerReleasedJob(receiver, null));
                } else if (event instanceof HistogramScaleEvent) {
                    receiver.onScale(((HistogramScaleEvent) event).deltaFactor);
                } else if (event instanceof HistogramScaleEndEvent) {
                    receiver.onScaleEnd();
                }
                // Second dispatch on the same event: the scroll branches run first, then the zoom
                // controller, then the pickers; scale events therefore reach both onScale above
                // and the zoom controller.
                HistogramController controller = receiver.histogramController;
                boolean scrollStarted = event instanceof HistogramStartEvent;
                ScrollController scrollController = controller.scrollController;
                if (scrollStarted) {
                    // This compare-and-set loop re-reads the state and retries until the copy
                    // lands without a concurrent change. With the Kotlin default-argument mask 6,
                    // the second and third arguments take their defaults, which for copy are the
                    // current values, so only the first flag becomes true.
                    MutableStateFlow interactionState = scrollController.interaction.interactionState;
                    Object value;
                    while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, true, false, false, 6))) {}
                } else if (event instanceof HistogramZoomEvent) {
                    // A zoom event here only scrolls: it moves the offset by the event's fraction
                    // of the current width.
                    HistogramZoomEvent scrollEvent = (HistogramZoomEvent) event;
                    int recordDuration = ((Record) ((Lazy) controller.record).getValue()).duration;
                    HistogramState state = scrollController.state;
                    HistogramIntervalConfig config = state.getConfig();
                    // Worked case: width 1446 and deltaXFactor 0.1 give dx 144, and an offset of
                    // -183 becomes -39.
                    int dx = (int) (config.width * scrollEvent.deltaXFactor);
                    int offset = state.getScrollOffset() + dx;
                    int halfWidth = config.halfWidth;
                    // The offset is clamped to [-halfWidth, recordDuration - halfWidth]; with
                    // halfWidth 723 and duration 1000 the range is [-723, 277], so -39 stays.
                    state.setScrollOffset(RangesKt.coerceIn(offset, -halfWidth, recordDuration - halfWidth));
                } else if (event instanceof HistogramEndEvent) {
                    // Scroll end clears the first flag and keeps the other two, the reverse of the
                    // start branch.
                    MutableStateFlow interactionState = scrollController.interaction.interactionState;
                    Object value;
                    while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, false, false, false, 6))) {}
                } else {
                    boolean scaleStarted = event instanceof HistogramScaleStartEvent;
                    ZoomController zoomController = controller.zoomController;
                    if (scaleStarted) {
                        // Mask 3 keeps the first two flags and sets only the third, marking a
                        // scale gesture as in progress.
                        MutableStateFlow interactionState = zoomController.interaction.interactionState;
                        Object value;
                        while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, false, false, true, 3))) {}
                    } else if (event instanceof HistogramScaleEvent) {
                        float delta = ((HistogramScaleEvent) event).deltaFactor;
                        // A zero delta is ignored, so a pinch with no scale change alters neither
                        // the config nor the offset.
                        if (delta != 0.0F) {
                            HistogramState state = zoomController.state;
                            HistogramIntervalConfig config = state.getConfig();
                            boolean zoomingIn = delta > 0.0F;
                            boolean zoomingOut = delta < 0.0F;
                            // A positive delta narrows the width: width 1446 and delta 0.1 give dx
                            // 144 and a requested width of 1302, which clamping to [minWidth,
                            // maxWidth] such as [1000, 1446] leaves at 1302.
                            int dx = (int) (state.getConfig().width * delta);
                            int requestedWidth = config.width - dx;
                            HistogramIntervalConfig bounds = state.getConfig();
                            int newWidth = RangesKt.coerceIn(requestedWidth, bounds.minWidth, bounds.maxWidth);
                            // A clamped width of zero or less changes nothing.
                            if (newWidth > 0) {
                                int currentWidth = config.width;
                                // Skip when already at the limit in the direction of the gesture
                                if ((!zoomingIn || currentWidth != config.minWidth) && (!zoomingOut || currentWidth != config.maxWidth)) {
                                    int offset = state.getScrollOffset();
                                    // Half of dx is added to the offset, so the narrowing is split
                                    // between both sides; a dx of 144 moves the offset from -183
                                    // to -111.
                                    state.setScrollOffset(dx / 2 + offset);
                                    // Scale is measured against minWidth: 1302/1000 = 1.302, whose
                                    // log2 truncates to 0, so level stays 1; at 2000/1000 the
                                    // level would be 2.
                                    float scale = (float) newWidth / state.getConfig().minWidth;
                                    HistogramIntervalConfig current = state.getConfig();
                                    int halfWidth = newWidth / 2;
                                    int level = (int) Math.pow(2.0, (int) (float) (Math.log(scale) / Math.log(2.0)));
                                    int minWidth = current.minWidth;
                                    int maxHalfWidth = current.maxHalfWidth;
                                    int minHalfWidth = current.minHalfWidth;
                                    int maxWidth = current.maxWidth;
                                    // Only width, halfWidth, scale and level change; the min and
                                    // max bounds are copied from the current config.
                                    state.setConfig(new HistogramIntervalConfig(minWidth, minHalfWidth, newWidth, halfWidth, maxWidth, maxHalfWidth, scale, level));
                                }
                            }
                        }
                    } else if (event instanceof HistogramScaleEndEvent) {
                        // Scale end clears the third flag, then checks whether the gesture left
                        // the view fully zoomed out.
                        MutableStateFlow interactionState = zoomController.interaction.interactionState;
                        Object value;
                        while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, false, false, false, 3))) {}
                        HistogramIntervalConfig config = controller.state.getConfig();
                        int width = config.width;
                        int maxWidth = config.maxWidth;
                        // Fully zoomed out: animate the scroll back to the left margin
                        if (width == maxWidth && config.minWidth != maxWidth) {
                            // The target, -0.17 times the viewport width, is the same left margin
                            // that kind 27 sets as the initial offset; a 1080 viewport gives
                            // -183.6.
                            float target = controller.display.state.getViewport().width * -0.17F;
                            MutableStateFlow animating = scrollController.scrollingFlag;
                            Object current;
                            // scrollingFlag is forced to TRUE before the spring starts, and a
                            // ScrollValueSupplier is attached to the same animation through
                            // addEndAction.
                            do {
                                current = animating.getValue();
                            } while (!animating.compareAndSet(current, Boolean.TRUE));
                            ScrollValueSupplier supplier = new ScrollValueSupplier(scrollController, 0);
                            SpringAnimation animation = scrollController.animation;
                            FragmentArgumentDelegate.addEndAction(supplier, animation);
                            animation.animateToFinalPosition(target);
                        }
                    } else if (!(event instanceof HistogramTapEvent) && !(event instanceof HistogramIdleEvent) && !(event instanceof HistogramCenterEvent)) {
                        TrimPickerController pickerController = controller.pickerController;
                        // dragStarted is the PickerDragStarted test from the top of this case, so
                        // a drag start also marks the picker interaction flag; mask 5 changes only
                        // the second flag.
                        if (dragStarted) {
                            MutableStateFlow interactionState = pickerController.interaction.interactionState;
                            Object value;
                            while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, false, true, false, 5))) {}
                        } else if (event instanceof LeftPickerDragged) {
                            LeftPickerDragged drag = (LeftPickerDragged) event;
                            HistogramState state = pickerController.state;
                            // Picker moves are the width times the drag delta, subtracted from the
                            // position; for example, width 1446 and delta 0.05 reduce the start
                            // position by 72.
                            int dx = (int) (state.getConfig().width * drag.delta);
                            pickerController.setStart(state.getStartPosition() - dx);
                        } else if (event instanceof RightPickerDragged) {
                            RightPickerDragged drag = (RightPickerDragged) event;
                            HistogramState state = pickerController.state;
                            int dx = (int) (state.getConfig().width * drag.delta);
                            // The right picker follows the same rule on the end position, through
                            // setEnd.
                            pickerController.setEnd(state.getEndPosition() - dx);
                        } else if (event instanceof PickerDragEnded) {
                            // Drag end clears the picker flag again, undoing the mask-5 change
                            // made on drag start.
                            MutableStateFlow interactionState = pickerController.interaction.interactionState;
                            Object value;
                            while (!interactionState.compareAndSet(value = interactionState.getValue(), HistogramInteractionState.copy$default((HistogramInteractionState) value, false, false, false, 5))) {}
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles kind 29 and any other kind without a case: the view model receives the new
            // trim mode first, then the histogram state's delegated trimMode property is set
            // through its first delegated-property slot.
            default: {
                Direction trimMode = (Direction) obj;
                TrimScreenViewModel receiver = (TrimScreenViewModel) this.receiver;
                receiver.onTrimModeSelected(trimMode);
                HistogramState state = receiver.histogramState;
                KProperty property = HistogramState.$$delegatedProperties[0];
                state.trimMode$delegate.setValue(state, property, trimMode);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Speed slider reference; fixes kind 2, so invoke stores the value as the playback speed.
     */
    public FunctionRefAdapter(SpeedAudioViewModel speedaudioviewmodelParamReceiver) {
        super(1, speedaudioviewmodelParamReceiver, SpeedAudioViewModel.class, "onSpeedFactorChanged", "onSpeedFactorChanged(F)V", 0);
        this.kind = 2;
    }

    /**
     * Volume slider reference; fixes kind 3, so invoke stores the value as the playback volume.
     */
    public FunctionRefAdapter(VolumeAudioViewModel volumeaudioviewmodelParamReceiver) {
        super(1, volumeaudioviewmodelParamReceiver, VolumeAudioViewModel.class, "onVolumeValueChanged", "onVolumeValueChanged(F)V", 0);
        this.kind = 3;
    }

    /**
     * Error sink reference; fixes kind 5, which forwards each throwable to the handler.
     */
    public FunctionRefAdapter(ErrorHandler errorhandlerParamReceiver) {
        super(1, errorhandlerParamReceiver, ErrorHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.kind = 5;
    }

    /**
     * Contract result reference for the edit screen; fixes kind 4.
     */
    public FunctionRefAdapter(EditFragment editfragmentParamReceiver) {
        super(1, editfragmentParamReceiver, EditFragment.class, "onHandleFileAccessContractOutput", "onHandleFileAccessContractOutput(Lcom/zenrolio/recorder/domain/implementation/ContractOutput;)V", 0);
        this.kind = 4;
    }

    /**
     * Callers choose the kind: 27, 28 and 29 get their matching names, and any other value is
     * labelled as the dialog-button callback, which invoke handles only when the value is 26.
     */
    public FunctionRefAdapter(TrimScreenViewModel trimscreenviewmodelParamReceiver, int kind) {
        super(1, trimscreenviewmodelParamReceiver, TrimScreenViewModel.class,
                kind == 27 ? "onHistogramCallbackEvent"
                        : kind == 28 ? "onHistogramInteractionEvent"
                        : kind == 29 ? "onTrimModeClicked"
                        : "onNewFeatureDialogButtonClick",
                kind == 27 ? "onHistogramCallbackEvent(Lcom/zenrolio/recorder/commons/ui/widgets/histogram2/events/HistogramCallbackEvent;)V"
                        : kind == 28 ? "onHistogramInteractionEvent(Lcom/zenrolio/recorder/commons/ui/widgets/histogram2/events/HistogramInteractionEvent;)V"
                        : kind == 29 ? "onTrimModeClicked(Lcom/zenrolio/recorder/domain/entity/TrimMode;)V"
                        : "onNewFeatureDialogButtonClick(Lcom/zenrolio/foundation/android/userinteraction/dialog/InteractionDialog$ButtonType;)V",
                0);
        this.kind = kind;
    }

    /**
     * Picker drag reference for the split screen; fixes kind 14.
     */
    public FunctionRefAdapter(SplitAudioViewModel splitaudioviewmodelParamReceiver) {
        super(1, splitaudioviewmodelParamReceiver, SplitAudioViewModel.class, "onPickerDragged", "onPickerDragged(F)V", 0);
        this.kind = 14;
    }

    /**
     * Kind 16 is labelled as the edit-function click, and every other kind as the ad-shown
     * callback, which invoke handles as 15.
     */
    public FunctionRefAdapter(FunctionsViewModel functionsviewmodelParamReceiver, int kind) {
        super(1, functionsviewmodelParamReceiver, FunctionsViewModel.class,
                kind == 16 ? "onEditFunctionClicked" : "onNativeAdShown",
                kind == 16 ? "onEditFunctionClicked(Lcom/zenrolio/audio/editor/ui/main/editor/item/EditFunction;)V" : "onNativeAdShown(Z)V",
                0);
        this.kind = kind;
    }

    /**
     * Kinds 18 to 22 get their own names, and any other value is labelled as the item click that
     * invoke handles as kind 17.
     */
    public FunctionRefAdapter(AudioListViewModel audiolistviewmodelParamReceiver, int kind) {
        super(1, audiolistviewmodelParamReceiver, AudioListViewModel.class,
                kind == 18 ? "onAudioItemLongClicked"
                        : kind == 19 ? "onAudioItemPopupActionClicked"
                        : kind == 20 ? "onAudioPlaybackStateChanged"
                        : kind == 21 ? "onNativeAdShown"
                        : kind == 22 ? "onSearchQueryChanged"
                        : "onAudioItemClicked",
                kind == 18 ? "onAudioItemLongClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)V"
                        : kind == 19 ? "onAudioItemPopupActionClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItemPopupAction;)V"
                        : kind == 20 ? "onAudioPlaybackStateChanged(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)V"
                        : kind == 21 ? "onNativeAdShown(Z)V"
                        : kind == 22 ? "onSearchQueryChanged(Ljava/lang/CharSequence;)V"
                        : "onAudioItemClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)V",
                0);
        this.kind = kind;
    }
}
