/*
 * Routes each value emitted by an observed stream to one UI target: a fragment, a view, a view
 * model or a result launcher. The int kind, fixed when the object is built, picks one switch
 * branch in invoke. That branch casts the emitted value and the stored object to the types it
 * expects, then toggles views, opens dialogs, posts toasts, sends fragment results or pushes
 * navigation commands. The typed constructors at the end set kind together with the method name
 * and signature handed to the superclass. Several branches share the static
 * AppOpenAdManager.skipNextShowFlag and per-fragment dialog tags and result keys. Every branch
 * returns Unit.
 */
package app.choose;

import app.extensions.DelayHelper;
import app.extensions.FragmentResultSender;
import app.files.FileUtils;
import ui.selection.SelectionModel;
import app.picker.AudioRangePicker;
import app.histogram.drawing.HistogramDrawer;
import app.histogram.state.HistogramState;
import widget.slider.ItemSliderView;
import app.looper.MainThreadLooper;
import app.analytics.ActivityFinder;
import app.player.state.PlayerState;
import app.player.state.PlayingState;
import app.runnables.ListSelectionRunnable;
import app.navigation.NavigationChannel;
import app.navigation.ShowFragmentCommand;
import app.amplitudes.action.ClearAmplitudes;
import app.amplitudes.action.CompareSuccess;
import app.amplitudes.action.ShowProgressDialog;
import app.amplitudes.action.SplitAudioCommand;
import app.audio.list.AudioListCommand;
import app.audio.list.AudioListViewModel;
import app.audio.list.CancelEvent;
import app.audio.list.ConfirmEvent;
import app.audio.list.ErrorToastRunnable;
import app.audio.list.ShareIntentEvent;
import app.audio.list.ShowAudioDetails;
import app.audio.list.ShowDeleteDialog;
import app.audio.list.ShowRenameDialog;
import app.audio.list.ShowSetAsDialog;
import app.audio.list.ShowWriteSettingsRationale;
import app.audio.list.ToastRunnable;
import app.audio.list.LaunchIntentSender;
import app.audio.studio.AudioItem;
import app.choose.audio.CancelCheckAudioProgress;
import app.choose.audio.CancelImportProgress;
import app.choose.audio.CancelMergeProgress;
import app.choose.audio.ChooseAudioStudioCompanion;
import app.choose.audio.ChooseAudioStudioEvent;
import app.choose.audio.CloseScreen;
import app.choose.audio.DismissStudioProgressDialog;
import app.choose.audio.SelectedUrisReady;
import app.choose.audio.ShowMaxSelectedToast;
import app.choose.audio.ShowStudioError;
import app.choose.audio.StudioItemSelectionModeUpdated;
import app.choose.audio.StudioNavigateToFeature;
import app.choose.audio.StudioReturnSelectedUris;
import app.choose.audio.StudioToastRunnable;
import app.dialog.choose.ChooseDialogLauncher;
import app.dialogs.ErrorDialogCompanion;
import app.dialogs.ProgressDialogCompanion;
import app.details.ConstructorMarker;
import app.dispatch2.UiTaskRunner;
import app.fileops.IntentSenderRequest;
import app.flow2.CloseScreenCommand;
import app.flow2.RenameDialogCommand;
import app.flow2.ShowDiscardDialogCommand;
import app.flow2.ShowSaveOptionsCommand;
import app.flow2.ShowTrimCompleteCommand;
import app.flow2.ShowTutorialCommand;
import app.flow2.SuccessCommand;
import app.flow2.TrimViewCommand;
import app.main.nav.CurrentVolumeCommand;
import app.main.nav.MainScreenCommand;
import app.main.nav.ViewCompanion;
import app.main.nav.ZeroVolumeCommand;
import app.recorder.model.AmplitudesModel;
import app.recording.edit.SplitAudioCompanion;
import app.trim.TrimController;
import app.trim.picker.TrimPickerState;
import app.trim2.TrimCompanion;
import app.trim2.TrimFragmentTag;
import app.trim2.TrimToggleListener;
import app.trim.picker.TrimAreaModel;
import app.trim.picker.TrimSidesColorSelector;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.ui.compat.FragmentViewCompatKt;
import app.waveform.PickerGestureListener;
import app.waveform.TrimHistogramInteractionConfig;
import ads.AppOpenAdManager;
import audio.recorder.ErrorCause;
import audio.recorder.InvalidFileError;
import audio.recorder.NotEnoughSpaceCause;
import audio.recorder.RingtoneType;
import audio.recorder.TrimMode;
import audio.recorder.UnknownFormatError;
import audio.recorder.UnsupportedEncodingError;
import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;
import androidx.activity.result.ActivityResultLauncher;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioStudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.choose.studio.ChooseAudioStudioFragment;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.audio.editor.ui.commons.MainToolbarStateHolder;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.audio.editor.ui.main.MainFragment;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;
import com.zenrolio.audio.editor.ui.main.studio.selection.ListSelectionMode;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.TimeControlsView;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.choose.ChooseDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsDialogParams;
import com.zenrolio.recorder.commons.ui.widgets.dialog.details.AudioDetailsInfo;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;
import com.zenrolio.recorder.feature.split.SplitAudioFragment;
import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.zenrolio.recorder.feature.trim.TrimFragment2;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig;
import com.zenrolio.recorder.feature.trim.databinding.FragmentTrimAudioBinding;
import com.zenrolio.recorder.feature.trim.histogram.TrimHistogramView;
import com.zenrolio.recorder.feature.trim.internal.TrimModePicker;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Function references that forward collected values to their receiver; kind selects the target.
public final class FragmentHandlerAdapter extends O9.a_2 implements Function2 {
    /**
     * Chooses the branch that invoke runs. It is fixed at construction and must match both the
     * type of the stored object and the type of value the stream emits, because each branch casts
     * both without checking. Kinds 0 to 28 have their own case, and any other value, such as 29,
     * falls through to the default branch.
     */
    public final int kind;

    /**
     * General constructor. Arity, receiver, owner class, method name, signature and flags go to
     * the superclass unchanged, and kind is stored separately. The name and signature are
     * descriptive only, because invoke dispatches on kind alone, so a kind that does not fit the
     * receiver fails with a ClassCastException on the first emission.
     */
    public FragmentHandlerAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Only the first argument is used as the emitted value, and the stored object is read once and
     * cast inside the chosen case. Each case ends with break, so exactly one handler runs per
     * emission, and the shared Unit is returned whatever happened.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // In every case this object is cast to the target type of that case, so its runtime type
        // has to agree with kind.
        Object obj3 = this.a;
        // Holds a string resource id chosen by the error branches of kinds 0, 4 and 6 before the
        // error dialog is shown. Despite the name, it never holds Unit.
        int unit2;
        switch (this.kind) {
            // Kind 0 handles ChooseAudioFragment events. The instanceof chain covers the known
            // event types, and any other subtype reaching the final else throws
            // NoWhenBranchMatchedException instead of being ignored.
            case 0: {
                ChooseAudioEvent chooseAudioEvent = (ChooseAudioEvent) obj;
                ChooseAudioFragment chooseAudioFragment = (ChooseAudioFragment) obj3;
                ChooseAudioFragmentFactory chooseAudioFragmentFactory = ChooseAudioFragment.Companion;
                if (chooseAudioEvent instanceof ShowFileBrowser) {
                    // Calls the lateinit check. If appOpenAdController was never assigned, this
                    // throws UninitializedPropertyAccessException before the static flag is
                    // touched or the picker is launched; the controller value itself is not used
                    // further.
                    if (chooseAudioFragment.appOpenAdController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                        throw null;
                    }
                    // Sets a process-wide static flag on AppOpenAdManager just before an outside
                    // screen is opened. The share branch of kind 9 writes the same flag in the
                    // same way.
                    AppOpenAdManager.skipNextShowFlag = true;
                    DelayHelper.launch(chooseAudioFragment.pickAudioLauncher);
                } else if (chooseAudioEvent instanceof ItemSelectionModeUpdated) {
                    ItemSelectionModeUpdated selectionModeUpdated = (ItemSelectionModeUpdated) chooseAudioEvent;
                    ((ChooseAudioCallbacks) chooseAudioFragment.listAdapter.getValue()).notifyItemChanged(selectionModeUpdated.index, "PAYLOAD_SELECTION_MODE");
                } else if (chooseAudioEvent instanceof ShowSettings) {
                    // Formats the configured selectionCount into the maximum-selected message. For
                    // example, a config whose selectionCount is 5 produces that message with 5
                    // substituted.
                    String toastString = chooseAudioFragment.getString(R.string.toast_maximum_selected_items, new Object[]{chooseAudioFragment.getConfig().selectionCount()});
                    Intrinsics.checkNotNullExpressionValue(toastString, "getString(...)");
                    ApplicationDelegateBase application = ApplicationDelegateBase.getInstance();
                    // Posts the toast runnable to the main looper with the application instance,
                    // not the fragment, so it runs after this invoke returns, on the main thread,
                    // whichever thread emitted the event.
                    new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(application, toastString, 0));
                } else if (chooseAudioEvent instanceof ShowStorageNotice) {
                    // These three events each open a progress dialog but pass different cancel
                    // keys: ShowStorageNotice uses the merge key, ShowPermissionDenied the import
                    // key and ShowRecordingsList the check-audio key. Anything that listens for
                    // one of those keys depends on this mapping.
                    chooseAudioFragment.showProgressDialog("KEY_MERGE_PROGRESS_DIALOG_CANCEL");
                } else if (chooseAudioEvent instanceof ShowPermissionDenied) {
                    chooseAudioFragment.showProgressDialog("KEY_IMPORT_PROGRESS_DIALOG_CANCEL");
                } else if (chooseAudioEvent instanceof ShowRecordingsList) {
                    chooseAudioFragment.showProgressDialog("KEY_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL");
                } else if (chooseAudioEvent instanceof DismissProgressDialog) {
                    // Looks up the dialog by the tag "TAG_PROGRESS_DIALOG" among this fragment's
                    // children. When no such dialog exists the lookup yields null and the event
                    // does nothing, so a repeated dismiss event has no effect.
                    ProgressDialog progressDialog = (ProgressDialog) FragmentViewCompatKt.findChildFragmentByTag(chooseAudioFragment, "TAG_PROGRESS_DIALOG");
                    if (progressDialog != null) {
                        FragmentViewCompatKt.dismissSafely(progressDialog);
                    }
                } else if (chooseAudioEvent instanceof ShowErrorMessage) {
                    // Maps the error cause to a message resource. NotEnoughSpaceCause,
                    // UnknownFormatError, UnsupportedEncodingError and InvalidFileError each get
                    // their own text, and any other cause, or a null one, since instanceof is
                    // false for null, gets dialog_unknown_error. For example, an InvalidFileError
                    // shows R.string.invalid_file.
                    ErrorCause errorCause = ((ShowErrorMessage) chooseAudioEvent).error;
                    if ((errorCause instanceof NotEnoughSpaceCause)) {
                        unit2 = R.string.dialog_not_enough_space_message;
                    } else if ((errorCause instanceof UnknownFormatError)) {
                        unit2 = R.string.dialog_importing_init_decoder_error;
                    } else if ((errorCause instanceof UnsupportedEncodingError)) {
                        unit2 = R.string.dialog_supported_wav_formats;
                    } else if ((errorCause instanceof InvalidFileError)) {
                        unit2 = R.string.invalid_file;
                    } else {
                        unit2 = R.string.dialog_unknown_error;
                    }
                    ErrorDialogCompanion errorDialogCompanion = ErrorDialog.companion;
                    // Shows the dialog on the child fragment manager, so it belongs to this
                    // fragment rather than to the activity.
                    FragmentManager childFragmentManager = chooseAudioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    ErrorDialogCompanion.show(errorDialogCompanion, childFragmentManager, unit2, null, false, 28);
                } else if (chooseAudioEvent instanceof NavigateToMyStudio) {
                    // Builds a fresh ChooseAudioStudioFragment, writes the current screen config
                    // and the event's selection models into it through its property delegates, and
                    // then sends it on the navigation channel wrapped in a ShowFragmentCommand.
                    NavigateToMyStudio selectedAudios = (NavigateToMyStudio) chooseAudioEvent;
                    ChooseAudioStudioCompanion chooseAudioStudioCompanion = ChooseAudioStudioFragment.Companion;
                    ChooseAudioScreenConfig chooseAudioScreenConfig = chooseAudioFragment.getConfig();
                    List list = selectedAudios.selectionModels;
                    chooseAudioStudioCompanion.getClass();
                    Intrinsics.checkNotNullParameter(chooseAudioScreenConfig, "config");
                    Intrinsics.checkNotNullParameter(list, "selectionModels");
                    ChooseAudioStudioFragment fragment = new ChooseAudioStudioFragment();
                    // Indices 1 and 2 of PROPERTIES are passed to the config and selection-model
                    // delegates respectively, and index 0 is not written here. Changing the
                    // property order in ChooseAudioStudioFragment would require changing these
                    // indices.
                    KProperty[] properties = ChooseAudioStudioFragment.PROPERTIES;
                    KProperty property = properties[1];
                    fragment.configDelegate.setValue(fragment, property, chooseAudioScreenConfig);
                    KProperty property2 = properties[2];
                    fragment.selectionModelsDelegate.setValue(fragment, property2, list);
                    NavigationChannel navigationChannel = chooseAudioFragment.getNavigationChannel();
                    ShowFragmentCommand showFragmentCommand = new ShowFragmentCommand(fragment, null, false, 6, null);
                    navigationChannel.channel.send(showFragmentCommand);
                } else if (chooseAudioEvent instanceof NavigateToFeature) {
                    // Reads the lateinit destinations factory, throwing if it was never set, and
                    // asks it for a command for the configured function and the event's audio. A
                    // null result means nothing is sent and the screen stays where it is.
                    NavigateToFeature openAudio = (NavigateToFeature) chooseAudioEvent;
                    EditFunctionFragmentFactory editFunctionFragmentFactory = chooseAudioFragment.destinations;
                    if (editFunctionFragmentFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destinations");
                        throw null;
                    }
                    ShowFragmentCommand fragmentCommand = editFunctionFragmentFactory.createFragment(chooseAudioFragment.getConfig().function, openAudio.audio);
                    if (fragmentCommand != null) {
                        chooseAudioFragment.getNavigationChannel().channel.send(fragmentCommand);
                    }
                } else {
                    // The last accepted type is ReturnSelectedUris. Any other subtype of the event
                    // throws, which keeps the chain exhaustive when new event types are added.
                    if (!(chooseAudioEvent instanceof ReturnSelectedUris)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Copies the uris into a new ArrayList for the bundle, then sends them with
                    // the config's customKey under the request key "KEY_CHOOSE_AUDIO". Only after
                    // that is the navigation channel closed, so the result goes out before the
                    // screen is left.
                    List uris = ((ReturnSelectedUris) chooseAudioEvent).uris;
                    FragmentResultSender.sendFragmentResult(FragmentViewCompatKt.toBundle(new Pair[]{new Pair("KEY_ARG_CHOSEN_URIS", new ArrayList(uris)), new Pair("KEY_ARG_CUSTOM_KEY", chooseAudioFragment.getConfig().customKey)}), chooseAudioFragment, "KEY_CHOOSE_AUDIO");
                    chooseAudioFragment.getNavigationChannel().close();
                }
                break;
            }
            // Kind 1 passes the toolbar state straight to MainToolbar.updateState. The companion
            // read does not affect the outcome.
            case 1: {
                ChooseAudioStudioCompanion chooseAudioStudioCompanion2 = ChooseAudioStudioFragment.Companion;
                ((MainToolbar) obj3).updateState((MainToolbarUiState) obj);
                break;
            }
            case 2: {
                // Kind 2 renders the studio list state. Each of the progress, empty and error
                // views is VISIBLE (0) only for its own state type and GONE (8) otherwise, so a
                // state of none of those types hides all three. The item list is submitted for
                // every state, together with a UiTaskRunner that wraps the binding.
                StudioViewState studioViewState = (StudioViewState) obj;
                ChooseAudioStudioFragment chooseAudioStudioFragment = (ChooseAudioStudioFragment) obj3;
                ChooseAudioStudioCompanion chooseAudioStudioCompanion3 = ChooseAudioStudioFragment.Companion;
                FragmentChooseAudioStudioBinding fragmentChooseAudioStudioBinding = chooseAudioStudioFragment.getBinding();
                fragmentChooseAudioStudioBinding.progressIndicator.setVisibility((studioViewState instanceof LoadingState) ? 0 : 8);
                // The empty and error views are read through getValue on every emission rather
                // than held in locals.
                ViewGroup viewGroup = (ViewGroup) chooseAudioStudioFragment.emptyViewLazy.getValue();
                viewGroup.setVisibility((studioViewState instanceof EmptyState) ? 0 : 8);
                ViewGroup viewGroup2 = (ViewGroup) chooseAudioStudioFragment.errorViewLazy.getValue();
                viewGroup2.setVisibility((studioViewState instanceof ErrorState) ? 0 : 8);
                List items = studioViewState.getItems();
                ((ChooseAudioCallbacks) chooseAudioStudioFragment.listAdapterLazy.getValue()).submitList(items, new UiTaskRunner(fragmentChooseAudioStudioBinding, 18));
                break;
            }
            case 3: {
                // Kind 3 updates the Select button from the selected count. The threshold is 1 for
                // SingleChoice and minSelectedCount for MultipleChoice, and any other selection
                // mode throws.
                int selectedCount = ((Number) obj).intValue();
                ChooseAudioStudioFragment chooseAudioStudioFragment2 = (ChooseAudioStudioFragment) obj3;
                ChooseAudioStudioCompanion chooseAudioStudioCompanion4 = ChooseAudioStudioFragment.Companion;
                FragmentChooseAudioStudioBinding fragmentChooseAudioStudioBinding2 = chooseAudioStudioFragment2.getBinding();
                RedistButton redistButton = fragmentChooseAudioStudioBinding2.buttonSelect;
                ChooseAudioScreenSelectionMode selectionMode = chooseAudioStudioFragment2.getConfig().selectionMode;
                int minSelectedCount;
                if ((selectionMode instanceof ChooseAudioScreenSelectionMode.SingleChoice)) {
                    minSelectedCount = 1;
                } else {
                    if ((selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice)) {
                        minSelectedCount = ((ChooseAudioScreenSelectionMode.MultipleChoice) selectionMode).minSelectedCount;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Enables the button only once the threshold is reached. For example,
                // MultipleChoice with minSelectedCount 2 leaves it disabled at a count of 1 and
                // enables it at 2, while a minimum of 0 enables it even with nothing selected.
                redistButton.setEnabled(selectedCount >= minSelectedCount);
                String buttonText;
                // A count of zero shows the plain select label, and any other count uses
                // select_count with the number substituted. For example, 3 selected gives that
                // string formatted with 3.
                if (selectedCount == 0) {
                    buttonText = chooseAudioStudioFragment2.getString(R.string.select);
                } else {
                    buttonText = chooseAudioStudioFragment2.getString(R.string.select_count, new Object[]{selectedCount});
                }
                fragmentChooseAudioStudioBinding2.buttonSelect.setText(buttonText);
                break;
            }
            case 4: {
                // Kind 4 handles ChooseAudioStudioFragment events. It parallels kind 0 but uses
                // studio-specific cancel keys, dialog tag and result keys, adds SelectedUrisReady
                // and CloseScreen, and throws on an unmatched event type.
                ChooseAudioStudioEvent studioEvent = (ChooseAudioStudioEvent) obj;
                ChooseAudioStudioFragment studioFragment = (ChooseAudioStudioFragment) obj3;
                ChooseAudioStudioCompanion chooseAudioStudioCompanion5 = ChooseAudioStudioFragment.Companion;
                if (studioEvent instanceof StudioItemSelectionModeUpdated) {
                    StudioItemSelectionModeUpdated selectionModeUpdated2 = (StudioItemSelectionModeUpdated) studioEvent;
                    ((ChooseAudioCallbacks) studioFragment.listAdapterLazy.getValue()).notifyItemChanged(selectionModeUpdated2.index, "PAYLOAD_SELECTION_MODE");
                } else if (studioEvent instanceof CancelMergeProgress) {
                    // Each of these three events opens a progress dialog with its own studio
                    // cancel key: CancelMergeProgress uses the merge key, CancelImportProgress the
                    // import key and CancelCheckAudioProgress the check-audio key.
                    studioFragment.showProgressDialog("KEY_STUDIO_MERGE_PROGRESS_DIALOG_CANCEL");
                } else if (studioEvent instanceof CancelImportProgress) {
                    studioFragment.showProgressDialog("KEY_STUDIO_IMPORT_PROGRESS_DIALOG_CANCEL");
                } else if (studioEvent instanceof CancelCheckAudioProgress) {
                    studioFragment.showProgressDialog("KEY_STUDIO_CHECK_AUDIO_PROGRESS_DIALOG_CANCEL");
                } else if (studioEvent instanceof DismissStudioProgressDialog) {
                    // Uses the tag "TAG_STUDIO_PROGRESS_DIALOG", which differs from kind 0's tag,
                    // so each screen dismisses only its own dialog. A missing dialog means nothing
                    // happens.
                    ProgressDialog progressDialog2 = (ProgressDialog) FragmentViewCompatKt.findChildFragmentByTag(studioFragment, "TAG_STUDIO_PROGRESS_DIALOG");
                    if (progressDialog2 != null) {
                        FragmentViewCompatKt.dismissSafely(progressDialog2);
                    }
                } else if (studioEvent instanceof ShowMaxSelectedToast) {
                    // Builds the same maximum-selected toast as kind 0, again posted to the main
                    // looper with the application instance.
                    String toastString2 = studioFragment.getString(R.string.toast_maximum_selected_items, new Object[]{studioFragment.getConfig().selectionCount()});
                    Intrinsics.checkNotNullExpressionValue(toastString2, "getString(...)");
                    ApplicationDelegateBase application2 = ApplicationDelegateBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new StudioToastRunnable(application2, toastString2, 0));
                } else if (studioEvent instanceof SelectedUrisReady) {
                    // Sends the selection models under "KEY_SELECTED_URIS" and leaves the screen
                    // open, unlike StudioReturnSelectedUris, which sends chosen uris and then
                    // closes.
                    Pair[] arr = new Pair[] {new Pair("KEY_ARG_SELECTION_MODELS", ((SelectedUrisReady) studioEvent).selectionModels)};
                    FragmentResultSender.sendFragmentResult(FragmentViewCompatKt.toBundle(arr), studioFragment, "KEY_SELECTED_URIS");
                } else if (studioEvent instanceof ShowStudioError) {
                    // Uses the same cause-to-message mapping as kind 0, with unknown or null
                    // causes falling back to dialog_unknown_error.
                    ErrorCause error = ((ShowStudioError) studioEvent).error;
                    if ((error instanceof NotEnoughSpaceCause)) {
                        unit2 = R.string.dialog_not_enough_space_message;
                    } else if ((error instanceof UnknownFormatError)) {
                        unit2 = R.string.dialog_importing_init_decoder_error;
                    } else if ((error instanceof UnsupportedEncodingError)) {
                        unit2 = R.string.dialog_supported_wav_formats;
                    } else if ((error instanceof InvalidFileError)) {
                        unit2 = R.string.invalid_file;
                    } else {
                        unit2 = R.string.dialog_unknown_error;
                    }
                    ErrorDialogCompanion errorDialogCompanion2 = ErrorDialog.companion;
                    FragmentManager childFragmentManager2 = studioFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "getChildFragmentManager(...)");
                    ErrorDialogCompanion.show(errorDialogCompanion2, childFragmentManager2, unit2, null, false, 28);
                } else if (studioEvent instanceof StudioNavigateToFeature) {
                    StudioNavigateToFeature openAudio2 = (StudioNavigateToFeature) studioEvent;
                    // The destinations factory is a lateinit property and throws when unset. A
                    // null command from createFragment means no navigation takes place.
                    EditFunctionFragmentFactory editFunctionFragmentFactory2 = studioFragment.destinations;
                    if (editFunctionFragmentFactory2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("destinations");
                        throw null;
                    }
                    ShowFragmentCommand fragmentCommand2 = editFunctionFragmentFactory2.createFragment(studioFragment.getConfig().function, openAudio2.audio);
                    if (fragmentCommand2 != null) {
                        studioFragment.getNavigationChannel().channel.send(fragmentCommand2);
                    }
                } else if (studioEvent instanceof CloseScreen) {
                    // Closes the navigation channel without sending any fragment result.
                    studioFragment.getNavigationChannel().close();
                } else {
                    if (!(studioEvent instanceof StudioReturnSelectedUris)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Copies the uris into an ArrayList and sends them with the config's customKey
                    // under "KEY_CHOOSE_AUDIO_STUDIO", then closes the navigation channel, in that
                    // order.
                    List uris2 = ((StudioReturnSelectedUris) studioEvent).uris;
                    FragmentResultSender.sendFragmentResult(FragmentViewCompatKt.toBundle(new Pair[]{new Pair("KEY_ARG_CHOSEN_URIS", new ArrayList(uris2)), new Pair("KEY_ARG_CUSTOM_KEY", studioFragment.getConfig().customKey)}), studioFragment, "KEY_CHOOSE_AUDIO_STUDIO");
                    studioFragment.getNavigationChannel().close();
                }
                break;
            }
            case 5: {
                // Kind 5 passes the command to MainFragment.handleCommand. The constructor taking
                // only a MainFragment sets this kind.
                MainFragment mainFragment = (MainFragment) obj3;
                ViewCompanion viewCompanion = MainFragment.companion;
                mainFragment.handleCommand((MainScreenCommand) obj);
                break;
            }
            case 6: {
                // Kind 6 handles split-screen commands. ShowProgressDialog opens the processing
                // dialog, ClearAmplitudes dismisses it, ShowErrorMessage shows an error, and
                // CompareSuccess returns both audios as a result. Any other command throws.
                SplitAudioCommand splitCommand = (SplitAudioCommand) obj;
                SplitAudioFragment audioPair = (SplitAudioFragment) obj3;
                SplitAudioCompanion splitAudioCompanion = SplitAudioFragment.Companion;
                if (splitCommand instanceof ShowProgressDialog) {
                    ProgressDialogCompanion progressDialogCompanion = ProgressDialog.companion;
                    FragmentManager childFragmentManager3 = audioPair.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager3, "getChildFragmentManager(...)");
                    ProgressDialogCompanion.showProgressDialogWithDefaults(progressDialogCompanion, childFragmentManager3, R.string.dialog_processing_message, true, false, null, 48);
                } else if (splitCommand instanceof ClearAmplitudes) {
                    // Dismisses by the tag "ProgressDialog". If that dialog is absent, nothing
                    // happens.
                    ProgressDialog progressDialog3 = (ProgressDialog) FragmentViewCompatKt.findChildFragmentByTag(audioPair, "ProgressDialog");
                    if (progressDialog3 != null) {
                        FragmentViewCompatKt.dismissSafely(progressDialog3);
                    }
                } else if (splitCommand instanceof app.amplitudes.action.ShowErrorMessage) {
                    // Only NotEnoughSpaceCause gets its own text here. Every other cause,
                    // including the format errors that kinds 0 and 4 name separately, shows
                    // dialog_unknown_error.
                    if ((((app.amplitudes.action.ShowErrorMessage) splitCommand).error instanceof NotEnoughSpaceCause)) {
                        unit2 = R.string.dialog_not_enough_space_message;
                    } else {
                        unit2 = R.string.dialog_unknown_error;
                    }
                    ErrorDialogCompanion errorDialogCompanion3 = ErrorDialog.companion;
                    FragmentManager childFragmentManager4 = audioPair.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager4, "getChildFragmentManager(...)");
                    ErrorDialogCompanion.show(errorDialogCompanion3, childFragmentManager4, unit2, null, false, 28);
                } else {
                    if (!(splitCommand instanceof CompareSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    CompareSuccess result = (CompareSuccess) splitCommand;
                    // Packs firstAudio and secondAudio under their own keys and sends them under
                    // "KEY_REQUEST_SPLIT_AUDIO". This branch does not close the screen.
                    Pair[] arr3 = new Pair[] {new Pair("KEY_ARG_FIRST_AUDIO", result.firstAudio), new Pair("KEY_ARG_SECOND_AUDIO", result.secondAudio)};
                    FragmentResultSender.sendFragmentResult(FragmentViewCompatKt.toBundle(arr3), audioPair, "KEY_REQUEST_SPLIT_AUDIO");
                }
                break;
            }
            case 7: {
                // Kind 7 checks the play toggle only for PlayingState, so every other player state
                // shows it unchecked.
                PlayerState playerState = (PlayerState) obj;
                SplitAudioFragment editButton = (SplitAudioFragment) obj3;
                SplitAudioCompanion audioPair2 = SplitAudioFragment.Companion;
                editButton.getBinding().playerControls.setPlayChecked(playerState instanceof PlayingState);
                break;
            }
            case 8: {
                // Kind 8 rejects a null amplitudes model before passing it to the trim
                // controller's playbackController.
                AmplitudesModel amplitudesModel = (AmplitudesModel) obj;
                TrimController trimController = (TrimController) obj3;
                Intrinsics.checkNotNullParameter(amplitudesModel, "amplitudesModel");
                trimController.playbackController.setAmplitudes(amplitudesModel);
                break;
            }
            case 9: {
                // Kind 9 handles AudioListFragment commands. cancelRes is the platform cancel
                // label and serves as the negative button in the permission, set-as and delete
                // dialogs.
                AudioListCommand audioEvent = (AudioListCommand) obj;
                AudioListFragment audioListFragment = (AudioListFragment) obj3;
                Integer cancelRes = android.R.string.cancel;
                if (audioEvent instanceof ShowWriteSettingsRationale) {
                    // Builds a permission dialog whose extras bundle carries the audio uri under
                    // "KEY_RINGTONE_PERMISSION_AUDIO_URI". The positive button reports with
                    // "KEY_RINGTONE_PERMISSION_POSITIVE", so the uri comes back alongside that
                    // key.
                    ShowWriteSettingsRationale rationale = (ShowWriteSettingsRationale) audioEvent;
                    Pair[] arr = new Pair[1];
                    arr[0] = new Pair("KEY_ARG_RINGTONE_PERMISSION_AUDIO_URI", rationale.audioUri);
                    Bundle bundle = FragmentViewCompatKt.toBundle(arr);
                    ActionDialogArgs actionDialogArgs = new ActionDialogArgs(Integer.valueOf(R.string.dialog_title_permission_required), Integer.valueOf(R.string.dialog_write_system_settings), null, Integer.valueOf(R.string.localization_settings), "KEY_RINGTONE_PERMISSION_POSITIVE", null, null, cancelRes, null, null, bundle, null, null, 0, 15204, null);
                    ActionDialogLauncher actionDialogLauncher = ActionDialog.companion;
                    FragmentManager childFragmentManager5 = audioListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager5, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher, childFragmentManager5, actionDialogArgs, null, 12);
                } else if (audioEvent instanceof ShowSetAsDialog) {
                    ShowSetAsDialog showSetAsParams = (ShowSetAsDialog) audioEvent;
                    Integer intOrNull = Integer.valueOf(R.string.set_as);
                    Integer intOrNull2 = Integer.valueOf(R.string.save);
                    // Turns each RingtoneType into a label by ordinal: 0 becomes ringtone, 1
                    // notification and 2 alarm, and any other ordinal throws. Labels keep the
                    // input order, so items with ordinals 2 then 0 give alarm then ringtone.
                    Iterable items2 = showSetAsParams.items;
                    ArrayList arrayList = new ArrayList(A9.t_2.g(items2, 10));
                    for (RingtoneType ringtoneType : (Iterable<RingtoneType>) items2) {
                        int ordinal = ringtoneType.ordinal();
                        int labelRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                labelRes = R.string.alarm;
                            } else {
                                labelRes = R.string.notification;
                            }
                        } else {
                            labelRes = R.string.ringtone;
                        }
                        arrayList.add(audioListFragment.getString(labelRes));
                    }
                    ChooseDialogParams.ChoiceMode.Single single = new ChooseDialogParams.ChoiceMode.Single(0, false, 2, null);
                    Bundle bundle = FragmentViewCompatKt.toBundle(new Pair[]{new Pair("KEY_ARG_SET_AS_AUDIO_URI", showSetAsParams.audioUri)});
                    // The choose dialog uses set_as and save labels and reports with
                    // "KEY_SET_AS_POSITIVE". Its bundle carries the audio uri under
                    // "KEY_ARG_SET_AS_AUDIO_URI".
                    ChooseDialogParams chooseDialogParams = new ChooseDialogParams(intOrNull, intOrNull2, "KEY_SET_AS_POSITIVE", cancelRes, null, null, arrayList, single, bundle, 48, null);
                    ChooseDialogLauncher chooseDialogLauncher = ChooseDialog.companion;
                    FragmentManager childFragmentManager6 = audioListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager6, "getChildFragmentManager(...)");
                    ChooseDialogLauncher.show(chooseDialogLauncher, childFragmentManager6, chooseDialogParams);
                } else if (audioEvent instanceof ShareIntentEvent) {
                    // Runs the same lateinit check and static flag write as kind 0's file browser
                    // branch, then starts a chooser built from the event's intent. requireContext
                    // throws IllegalStateException if the fragment is not attached.
                    ShareIntentEvent shareIntent = (ShareIntentEvent) audioEvent;
                    if (audioListFragment.appOpenAdController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appOpenAdController");
                        throw null;
                    }
                    AppOpenAdManager.skipNextShowFlag = true;
                    audioListFragment.requireContext().startActivity(FileUtils.createChooser(shareIntent.intent));
                } else if (audioEvent instanceof ShowRenameDialog) {
                    // Pre-fills the rename dialog with the item's name and extension, and the
                    // dialog reports with "KEY_RENAME_AUDIO_POSITIVE".
                    AudioItem item = ((ShowRenameDialog) audioEvent).item;
                    RenameAudioDialogParams renameAudioDialogParams = new RenameAudioDialogParams(R.string.rename_audio, item.name, "KEY_RENAME_AUDIO_POSITIVE", item.extension, null, null, null, null, 240, null);
                    RenameAudioDialogLauncher renameAudioDialogLauncher = RenameAudioDialog.companion;
                    FragmentManager childFragmentManager7 = audioListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager7, "getChildFragmentManager(...)");
                    RenameAudioDialogLauncher.show(renameAudioDialogLauncher, childFragmentManager7, renameAudioDialogParams);
                } else if (audioEvent instanceof ShowAudioDetails) {
                    // Creates a new AudioDetailsDialog, writes the quality and format labels and
                    // the details info into its delegates at indices 0 and 1, and shows it through
                    // showDialogReplacing on the child manager.
                    AudioDetailsInfo detailsInfo = ((ShowAudioDetails) audioEvent).detailsInfo;
                    AudioDetailsDialogParams audioDetailsParams = new AudioDetailsDialogParams(R.string.audio_quality, R.string.audio_format);
                    ConstructorMarker constructorMarker = AudioDetailsDialog.companion;
                    FragmentManager childFragmentManager8 = audioListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager8, "getChildFragmentManager(...)");
                    constructorMarker.getClass();
                    Intrinsics.checkNotNullParameter(detailsInfo, "detailsInfo");
                    AudioDetailsDialog audioDetailsDialog = new AudioDetailsDialog();
                    KProperty[] dialogProperties = AudioDetailsDialog.delegatedProperties;
                    KProperty property3 = dialogProperties[0];
                    audioDetailsDialog.paramsDelegate.setValue(audioDetailsDialog, property3, audioDetailsParams);
                    KProperty property4 = dialogProperties[1];
                    audioDetailsDialog.detailsInfoDelegate.setValue(audioDetailsDialog, property4, detailsInfo);
                    FragmentViewCompatKt.showDialogReplacing(audioDetailsDialog, childFragmentManager8, O9.F_2.a(AudioDetailsDialog.class).b());
                } else if (audioEvent instanceof ShowDeleteDialog) {
                    // The delete confirmation carries the uri list in its bundle under
                    // "ARGS_AUDIO_URIS", uses delete as the positive label and reports with
                    // "KEY_DELETE_AUDIO_POSITIVE".
                    ArrayList uris = ((ShowDeleteDialog) audioEvent).uris;
                    Pair[] arr2 = new Pair[1];
                    Integer num2 = Integer.valueOf(R.string.delete_audio);
                    Integer num3 = Integer.valueOf(R.string.delete);
                    arr2[0] = new Pair("ARGS_AUDIO_URIS", uris);
                    Bundle bundle = FragmentViewCompatKt.toBundle(arr2);
                    ActionDialogArgs actionDialogArgs2 = new ActionDialogArgs(null, num2, null, num3, "KEY_DELETE_AUDIO_POSITIVE", null, null, cancelRes, null, null, bundle, null, null, 0, 15205, null);
                    ActionDialogLauncher actionDialogLauncher2 = ActionDialog.companion;
                    FragmentManager childFragmentManager9 = audioListFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager9, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher2, childFragmentManager9, actionDialogArgs2, null, 12);
                } else if (audioEvent instanceof LaunchIntentSender) {
                    // Hands the system request to the fragment's renameLauncher, whose registered
                    // callback receives the outcome.
                    IntentSenderRequest request = ((LaunchIntentSender) audioEvent).request;
                    audioListFragment.renameLauncher.launch(request);
                } else if (audioEvent instanceof ConfirmEvent) {
                    // ConfirmEvent posts a success toast and CancelEvent posts an error toast.
                    // Both go to the main looper with the application instance, and any other
                    // command throws.
                    ApplicationDelegateBase application3 = ApplicationDelegateBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new ToastRunnable(application3, R.string.set_successfully, 0));
                } else {
                    if (!(audioEvent instanceof CancelEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ApplicationDelegateBase application4 = ApplicationDelegateBase.getInstance();
                    new Handler(Looper.getMainLooper()).post(new ErrorToastRunnable(application4, R.string.message_operation_error, 0));
                }
                break;
            }
            case 10: {
                // Kind 10 maps Active selection to CurrentVolumeCommand and Inactive to
                // ZeroVolumeCommand, and throws on any other mode.
                ListSelectionMode selectionMode2 = (ListSelectionMode) obj;
                AudioListFragment audioListFragment2 = (AudioListFragment) obj3;
                Object command;
                if (selectionMode2 instanceof ListSelectionMode.Active) {
                    command = CurrentVolumeCommand.instance;
                } else {
                    if (!(selectionMode2 instanceof ListSelectionMode.Inactive)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    command = ZeroVolumeCommand.instance;
                }
                // Posts the command through a ListSelectionRunnable on MainThreadLooper.looper
                // with a 100 millisecond delay. Each emission posts its own runnable, so quick
                // toggles are not merged and each runs in turn.
                Handler handler = new Handler(MainThreadLooper.looper);
                ListSelectionRunnable listSelectionRunnable = new ListSelectionRunnable(1, audioListFragment2, command);
                handler.postDelayed(listSelectionRunnable, 100L);
                break;
            }
            case 11: {
                // Kind 11 updates the view model's toolbar state. Inactive shows the logo only
                // when totalCount is not zero, so an empty list hides it.
                ListSelectionMode mode = (ListSelectionMode) obj;
                AudioListViewModel viewModel = (AudioListViewModel) obj3;
                MainToolbarStateHolder toolbarState = viewModel.toolbarState;
                if (mode instanceof ListSelectionMode.Inactive) {
                    toolbarState.showLogo(((ListSelectionMode.Inactive) mode).totalCount != 0);
                } else {
                    if (!(mode instanceof ListSelectionMode.Active)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ListSelectionMode.Active active = (ListSelectionMode.Active) mode;
                    int selectedCount3 = active.getSelectedCount();
                    // allSelected is true when the selected count equals totalCount. For example,
                    // 5 of 5 gives true and 3 of 5 gives false. The selection state is saved under
                    // "KEY_MAIN_TOOLBAR_STATE".
                    boolean allSelected = active.totalCount == active.getSelectedCount();
                    toolbarState.getClass();
                    MainToolbarUiState.Selection selection = new MainToolbarUiState.Selection(selectedCount3, allSelected);
                    toolbarState.stateStore.save(selection, "KEY_MAIN_TOOLBAR_STATE");
                }
                break;
            }
            case 12: {
                // Kind 12 moves the trim picker to the emitted position and invalidates the
                // histogram so it is redrawn with the new position.
                float position = ((Number) obj).floatValue();
                TrimHistogramView histogram = (TrimHistogramView) obj3;
                TrimCompanion trimCompanion = TrimFragment.companion;
                histogram.trimPicker.setPosition(position);
                histogram.invalidate();
                break;
            }
            case 13: {
                // Kind 13 handles TrimFragment commands. Each type opens a dialog, sends a result
                // or closes the screen, and an unknown type throws.
                TrimViewCommand command2 = (TrimViewCommand) obj;
                TrimFragment trimFragment = (TrimFragment) obj3;
                TrimCompanion trimCompanion2 = TrimFragment.companion;
                if (command2 instanceof SuccessCommand) {
                    Pair[] arr4 = new Pair[1];
                    Object audio = ((SuccessCommand) command2).audio;
                    // Reads the request key from the screen config delegate at
                    // delegatedProperties[1], so the trimmed audio goes back under whatever key
                    // the caller configured, paired with "KEY_TRIMMED_AUDIO".
                    String requestKey = ((TrimScreenConfig) trimFragment.screenConfig.getValue(trimFragment, TrimFragment.delegatedProperties[1])).requestKey;
                    arr4[0] = new Pair("KEY_TRIMMED_AUDIO", audio);
                    FragmentResultSender.sendFragmentResult(FragmentViewCompatKt.toBundle(arr4), trimFragment, requestKey);
                } else if (command2 instanceof RenameDialogCommand) {
                    RenameDialogCommand renameParams = (RenameDialogCommand) command2;
                    // Pre-fills the rename dialog from the command's name and extension, passes
                    // R.string.save where the list rename uses rename_audio, and reports with
                    // "KEY_REQUEST_RENAME_AUDIO".
                    RenameAudioDialogParams renameAudioDialogParams2 = new RenameAudioDialogParams(R.string.save, renameParams.audioName, "KEY_REQUEST_RENAME_AUDIO", renameParams.audioExtension, null, null, null, null, 240, null);
                    RenameAudioDialogLauncher renameAudioDialogLauncher2 = RenameAudioDialog.companion;
                    FragmentManager childFragmentManager10 = trimFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager10, "getChildFragmentManager(...)");
                    RenameAudioDialogLauncher.show(renameAudioDialogLauncher2, childFragmentManager10, renameAudioDialogParams2);
                } else if (command2 instanceof ShowSaveOptionsCommand) {
                    // Passes the mode's enum name as an extra argument when showing the dialog.
                    // The two actions report with "REQUEST_KEY_SAVE_NEW_FILE" and
                    // "REQUEST_KEY_SAVE_REPLACE_FILE".
                    String editedToOriginChoice = ((ShowSaveOptionsCommand) command2).mode.name();
                    Integer num = Integer.valueOf(R.string.edit_record_save_edited_record_title);
                    Integer num2 = Integer.valueOf(R.string.edit_record_save_new_file_action);
                    Integer num3 = Integer.valueOf(R.string.edit_record_replace_file_action);
                    ActionDialogArgs actionDialogArgs3 = new ActionDialogArgs(null, num, null, num2, "REQUEST_KEY_SAVE_NEW_FILE", null, null, num3, "REQUEST_KEY_SAVE_REPLACE_FILE", null, null, null, null, 0, 15973, null);
                    ActionDialogLauncher actionDialogLauncher3 = ActionDialog.companion;
                    FragmentManager childFragmentManager11 = trimFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager11, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher3, childFragmentManager11, actionDialogArgs3, editedToOriginChoice, 8);
                } else if (command2 instanceof ShowTrimCompleteCommand) {
                    // Logs "TrimConfirmationDialogShow" before opening the trim confirmation. Its
                    // buttons report with "REQUEST_KEY_TRIM_POSITIVE" and
                    // "REQUEST_KEY_TRIM_NEGATIVE".
                    ActivityFinder.logEvent(trimFragment.getEventLogger(), "TrimConfirmationDialogShow");
                    Integer num4 = Integer.valueOf(R.string.trim_record_dialog_confirmation_message_trim);
                    Integer num5 = Integer.valueOf(R.string.trim);
                    Integer num6 = Integer.valueOf(android.R.string.cancel);
                    ActionDialogArgs actionDialogArgs4 = new ActionDialogArgs(null, num4, null, num5, "REQUEST_KEY_TRIM_POSITIVE", null, null, num6, "REQUEST_KEY_TRIM_NEGATIVE", null, null, null, null, 0, 15973, null);
                    ActionDialogLauncher actionDialogLauncher4 = ActionDialog.companion;
                    FragmentManager childFragmentManager12 = trimFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager12, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher4, childFragmentManager12, actionDialogArgs4, null, 12);
                } else if (command2 instanceof ShowTutorialCommand) {
                    // ShowTutorialCommand logs "DeletePartConfirmationDialogShow" and opens the
                    // delete-part confirmation, whose buttons report with
                    // "REQUEST_KEY_DELETE_PART_POSITIVE" and "REQUEST_KEY_DELETE_PART_NEGATIVE".
                    ActivityFinder.logEvent(trimFragment.getEventLogger(), "DeletePartConfirmationDialogShow");
                    Integer num7 = Integer.valueOf(R.string.trim_record_dialog_confirmation_message_delete_part);
                    Integer num8 = Integer.valueOf(R.string.delete);
                    Integer num9 = Integer.valueOf(android.R.string.cancel);
                    ActionDialogArgs actionDialogArgs5 = new ActionDialogArgs(null, num7, null, num8, "REQUEST_KEY_DELETE_PART_POSITIVE", null, null, num9, "REQUEST_KEY_DELETE_PART_NEGATIVE", null, null, null, null, 0, 15973, null);
                    ActionDialogLauncher actionDialogLauncher5 = ActionDialog.companion;
                    FragmentManager childFragmentManager13 = trimFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager13, "getChildFragmentManager(...)");
                    ActionDialogLauncher.show(actionDialogLauncher5, childFragmentManager13, actionDialogArgs5, null, 12);
                } else if (command2 instanceof ShowDiscardDialogCommand) {
                    // ShowDiscardDialogCommand opens an error dialog with dialog_unknown_error on
                    // the child manager.
                    ErrorDialogCompanion companion7 = ErrorDialog.companion;
                    FragmentManager childFragmentManager14 = trimFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager14, "getChildFragmentManager(...)");
                    ErrorDialogCompanion.show(companion7, childFragmentManager14, R.string.dialog_unknown_error, null, false, 28);
                } else {
                    if (!(command2 instanceof CloseScreenCommand)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // CloseScreenCommand closes the navigation channel without sending a result.
                    trimFragment.getNavigationChannel().close();
                }
                break;
            }
            // Kinds 14 and 15 behave the same: each sets the emitted string as the
            // TimeControlsView time text, so separate start and end time streams can each target
            // their own view.
            case 14: {
                ((TimeControlsView) obj3).setTimeText((String) obj);
                break;
            }
            case 15: {
                ((TimeControlsView) obj3).setTimeText((String) obj);
                break;
            }
            // Kind 16 launches the emitted request on the stored launcher, and the launcher's own
            // callback handles the outcome.
            case 16: {
                ((ActivityResultLauncher) obj3).launch((IntentSenderRequest) obj);
                break;
            }
            case 17: {
                // Kind 17 picks the toggle button from the mode's ordinal: 0 selects the sides
                // button and 1 the middle button, and any other ordinal throws.
                TrimMode trimState = (TrimMode) obj;
                TrimFragment trimModePicker2 = (TrimFragment) obj3;
                TrimCompanion trimCompanion3 = TrimFragment.companion;
                FragmentTrimAudioBinding binding = trimModePicker2.getBinding();
                int ordinal = trimState.ordinal();
                int selectionModeButtonId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    selectionModeButtonId = R.id.toggle_trim_middle_button;
                } else {
                    selectionModeButtonId = R.id.toggle_trim_sides_button;
                }
                // Removes every checked listener before checking the button and adds a fresh
                // TrimToggleListener afterwards. Checking programmatically therefore does not
                // reach the listener and send the mode back, and only one TrimToggleListener
                // remains attached.
                binding.toggleGroup.clearOnButtonCheckedListeners();
                binding.toggleGroup.check(selectionModeButtonId);
                TrimToggleListener toggleListener = new TrimToggleListener(trimModePicker2);
                binding.toggleGroup.addOnButtonCheckedListener(toggleListener);
                break;
            }
            case 18: {
                // Kind 18 acts only when the mode differs from the view's current one. It then
                // copies the mode into the background drawer, the divider and the picker,
                // recomputes the drawer's rectangles and invalidates. Re-emitting the same mode
                // triggers no redraw.
                TrimMode direction = (TrimMode) obj;
                TrimHistogramView directionPicker = (TrimHistogramView) obj3;
                TrimCompanion trimCompanion4 = TrimFragment.companion;
                directionPicker.getClass();
                Intrinsics.checkNotNullParameter(direction, "mode");
                if (directionPicker.trimMode != direction) {
                    directionPicker.trimMode = direction;
                    TrimAreaModel trimAreaDrawer = directionPicker.backgroundDrawer;
                    trimAreaDrawer.getClass();
                    trimAreaDrawer.trimMode = direction;
                    TrimSidesColorSelector middleText = directionPicker.divider;
                    middleText.getClass();
                    middleText.trimMode = direction;
                    TrimPickerState sidePicker = directionPicker.trimPicker;
                    sidePicker.getClass();
                    sidePicker.trimMode = direction;
                    trimAreaDrawer.updateRects();
                    directionPicker.invalidate();
                }
                break;
            }
            case 19: {
                // Kind 19 turns trimming interaction on or off. It updates the histogram, the
                // player controls, and the time label and both handles of the start and end time
                // views.
                boolean trimCanModify = (Boolean) obj;
                TrimFragment trimFragment5 = (TrimFragment) obj3;
                TrimCompanion trimCompanion6 = TrimFragment.companion;
                FragmentTrimAudioBinding binding6 = trimFragment5.getBinding();
                binding6.trimHistogram.setInteractive(trimCanModify);
                binding6.player.setControlsEnabled(trimCanModify);
                // Enabled controls use alpha 1.0 and disabled ones 0.5, and both time views get
                // the same value.
                float durationButtonsAlpha = trimCanModify ? 1.0f : 0.5f;
                TimeControlsView startTimeView = binding6.startTrimTimeView;
                View timeLabel3 = startTimeView.getTimeLabel();
                timeLabel3.setEnabled(trimCanModify);
                timeLabel3.setAlpha(durationButtonsAlpha);

                View leftArrow = startTimeView.getBinding().leftHandle;
                leftArrow.setEnabled(trimCanModify);
                leftArrow.setAlpha(durationButtonsAlpha);

                View rightArrow = startTimeView.getBinding().rightHandle;
                rightArrow.setEnabled(trimCanModify);
                rightArrow.setAlpha(durationButtonsAlpha);

                float endArrowAlpha = trimCanModify ? 1.0f : 0.5f;

                TimeControlsView endTimeView = binding6.endTrimTimeView;
                View timeLabel = endTimeView.getTimeLabel();
                timeLabel.setEnabled(trimCanModify);
                timeLabel.setAlpha(endArrowAlpha);
                View endLeftArrow = endTimeView.getBinding().leftHandle;
                endLeftArrow.setEnabled(trimCanModify);
                endLeftArrow.setAlpha(endArrowAlpha);
                View endRightArrow = endTimeView.getBinding().rightHandle;
                endRightArrow.setEnabled(trimCanModify);
                endRightArrow.setAlpha(endArrowAlpha);
                break;
            }
            case 20: {
                // Kind 20 shows a non-cancellable processing dialog when the value is true and
                // dismisses the dialog tagged "ProgressDialog" when it is false. If no such dialog
                // exists, nothing happens.
                boolean canUndo = ((Boolean) obj).booleanValue();
                TrimFragment trimFragment2 = (TrimFragment) obj3;
                TrimCompanion trimCompanion7 = TrimFragment.companion;
                if (canUndo) {
                    ProgressDialogCompanion companion8 = ProgressDialog.companion;
                    FragmentManager childFragmentManager15 = trimFragment2.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager15, "getChildFragmentManager(...)");
                    ProgressDialogCompanion.showProgressDialogWithDefaults(companion8, childFragmentManager15, R.string.dialog_processing_message, false, false, null, 60);
                } else {
                    ProgressDialog progressDialog4 = (ProgressDialog) FragmentViewCompatKt.findChildFragmentByTag(trimFragment2, "ProgressDialog");
                    if (progressDialog4 != null) {
                        progressDialog4.dismiss();
                    }
                }
                break;
            }
            case 21: {
                // Kind 21 sets the emitted text on the stored TextView.
                CharSequence text = (CharSequence) obj;
                TextView trimHandler = (TextView) obj3;
                TrimCompanion trimCompanion8 = TrimFragment.companion;
                trimHandler.setText(text);
                break;
            }
            // Kind 22 sets the emitted string as the rewind label of the player controls.
            case 22: {
                ((PlayerControlsView) obj3).setRewindLabel((String) obj);
                break;
            }
            case 23: {
                // Kind 23 hands the histogram state to the trim histogram in the fragment's
                // binding.
                HistogramState historyState = (HistogramState) obj;
                TrimFragment trimFragment3 = (TrimFragment) obj3;
                TrimCompanion trimCompanion9 = TrimFragment.companion;
                trimFragment3.getBinding().trimHistogram.setState(historyState);
                break;
            }
            case 24: {
                // Kind 24 checks the play toggle of the trim player when playback is reported as
                // active and unchecks it otherwise.
                boolean trimIsPlaying = ((Boolean) obj).booleanValue();
                TrimFragment trimFragment4 = (TrimFragment) obj3;
                TrimCompanion trimCompanion10 = TrimFragment.companion;
                trimFragment4.getBinding().player.setPlayChecked(trimIsPlaying);
                break;
            }
            case 25: {
                // Kind 25 sets the emitted integer as the slider value of the stored histogram
                // view.
                int value = ((Number) obj).intValue();
                ItemSliderView slider = (TrimHistogramView) obj3;
                slider.setValue(value);
                break;
            }
            case 26: {
                // Kind 26 enables or disables the stored RedistButton. The single-argument
                // RedistButton constructor sets this kind.
                boolean enabled = ((Boolean) obj).booleanValue();
                RedistButton button = (RedistButton) obj3;
                TrimFragmentTag trimFragmentTag = TrimFragment2.Companion;
                button.setEnabled(enabled);
                break;
            }
            case 27: {
                // Kind 27 rejects a null mode and then applies it through TrimModePicker.setMode.
                TrimMode direction2 = (TrimMode) obj;
                TrimModePicker trimPicker3 = (TrimModePicker) obj3;
                TrimFragmentTag trimFragmentTag2 = TrimFragment2.Companion;
                trimPicker3.getClass();
                Intrinsics.checkNotNullParameter(direction2, "trimMode");
                trimPicker3.setMode(direction2);
                break;
            }
            case 28: {
                // Kind 28 writes the mode into the main content selection model, the histogram
                // drawer and the handle picker of the newer histogram view, then invalidates.
                // Unlike kind 18, it writes and redraws even when the mode is unchanged.
                TrimMode interactionConfig = (TrimMode) obj;
                com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView trimInteractionConfig = (com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView) obj3;
                TrimFragmentTag trimFragmentTag3 = TrimFragment2.Companion;
                trimInteractionConfig.getClass();
                Intrinsics.checkNotNullParameter(interactionConfig, "trimMode");
                SelectionModel selectionModel = trimInteractionConfig.mainContent;
                selectionModel.getClass();
                selectionModel.mode = interactionConfig;
                HistogramDrawer drawer = trimInteractionConfig.histogram;
                drawer.getClass();
                drawer.trimMode = interactionConfig;
                AudioRangePicker audioPicker = trimInteractionConfig.handles;
                audioPicker.getClass();
                audioPicker.pickerSides = interactionConfig;
                trimInteractionConfig.invalidate();
                break;
            }
            default: {
                // The default branch handles kind 29 and any other kind above 28. It copies three
                // flags into the gesture handler: leftFlag to draggingPicker, rightFlag to
                // emitsFallbackEvents and centerFlag to scaleEnabled. It does not request a
                // redraw.
                TrimHistogramInteractionConfig interactionConfig2 = (TrimHistogramInteractionConfig) obj;
                com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView trimPosition = (com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView) obj3;
                TrimFragmentTag trimFragmentTag4 = TrimFragment2.Companion;
                trimPosition.getClass();
                Intrinsics.checkNotNullParameter(interactionConfig2, "config");
                boolean leftFlag = interactionConfig2.leftFlag;
                PickerGestureListener gestureHandler = trimPosition.gestureHandler;
                gestureHandler.draggingPicker = leftFlag;
                gestureHandler.emitsFallbackEvents = interactionConfig2.rightFlag;
                gestureHandler.scaleEnabled = interactionConfig2.centerFlag;
                break;
            }
        }
        // Every branch that does not throw ends here with the shared Unit instance.
        return unit;
    }

    /**
     * Sets kind 5 for a MainFragment and describes its handleCommand method to the superclass.
     */
    public FragmentHandlerAdapter(MainFragment fragment) {
        super(2, fragment, MainFragment.class, "handleCommand", "handleCommand(Lcom/zenrolio/audio/editor/ui/main/MainScreenCommand;)V", 4);
        this.kind = 5;
    }

    /**
     * Kind 10 describes handleListSelectionMode, and any other kind gets the onHandleCommand name
     * and signature, which fit kind 9. The kind itself is stored as passed.
     */
    public FragmentHandlerAdapter(AudioListFragment fragment, int kind) {
        super(2, fragment, AudioListFragment.class, kind == 10 ? "handleListSelectionMode" : "onHandleCommand", kind == 10 ? "handleListSelectionMode(Lcom/zenrolio/audio/editor/ui/main/studio/selection/ListSelectionMode;)V" : "onHandleCommand(Lcom/zenrolio/audio/editor/ui/main/studio/AudioListCommand;)V", 4);
        this.kind = kind;
    }

    /**
     * Sets kind 26 and describes the button's setEnabled method.
     */
    public FragmentHandlerAdapter(RedistButton button) {
        super(2, button, RedistButton.class, "setEnabled", "setEnabled(Z)V", 4);
        this.kind = 26;
    }

    /**
     * Kind 7 describes handlePlayerState, and any other kind describes handleCommand, which fits
     * kind 6.
     */
    public FragmentHandlerAdapter(SplitAudioFragment fragment, int kind) {
        super(2, fragment, SplitAudioFragment.class, kind == 7 ? "handlePlayerState" : "handleCommand", kind == 7 ? "handlePlayerState(Lcom/zenrolio/recorder/feature/player/state/PlayerState;)V" : "handleCommand(Lcom/zenrolio/recorder/feature/split/internal/SplitAudioCommand;)V", 4);
        this.kind = kind;
    }

    /**
     * Kind 29 describes updateInteractionConfig, which runs in the default branch, and any other
     * kind describes updateTrimMode, which fits kind 28.
     */
    public FragmentHandlerAdapter(com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView view, int kind) {
        super(2, view, com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView.class, kind == 29 ? "updateInteractionConfig" : "updateTrimMode", kind == 29 ? "updateInteractionConfig(Lcom/zenrolio/recorder/feature/trim/histogram2/TrimHistogramInteractionConfig;)V" : "updateTrimMode(Lcom/zenrolio/recorder/domain/entity/TrimMode;)V", 4);
        this.kind = kind;
    }

    /**
     * Sets kind 27 for a TrimModePicker.
     */
    public FragmentHandlerAdapter(TrimModePicker picker) {
        super(2, picker, TrimModePicker.class, "updateTrimModeTrimMode", "updateTrimModeTrimMode(Lcom/zenrolio/recorder/domain/entity/TrimMode;)V", 4);
        this.kind = 27;
    }

    /**
     * Sets kind 11 for an AudioListViewModel and describes its onSelectionModeChanged method.
     */
    public FragmentHandlerAdapter(AudioListViewModel viewModel) {
        super(2, viewModel, AudioListViewModel.class, "onSelectionModeChanged", "onSelectionModeChanged(Lcom/zenrolio/audio/editor/ui/main/studio/selection/ListSelectionMode;)V", 4);
        this.kind = 11;
    }
}
