/*
 * Turns trim-screen commands into dialogs, and dialog results back into handler calls. onCommand
 * picks a dialog for each TrimViewEvent subtype and shows it through the activity or
 * FragmentManager taken from the providers. start collects DialogEvents from SharedState.flow and
 * registers fragment result listeners under the same request keys that the dialogs report to.
 * Callers swap handlers in through the setters, and start needs the fragment's view lifecycle to
 * exist because it reads the lifecycle owner.
 */
package app.flow2;

import android.util.TypedValue;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.debugmenu.DispatchFunction;
import kotlin.jvm.functions.Function1;
import app.dialog.DisplayMode;
import app.dialog.InteractionDialogConfigBuilder;
import app.dialog.InteractionDialogLauncher;
import app.dialogs.ErrorDialogCompanion;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.state.SharedState;
import app.ui.animation.DefaultValueFactory;
import app.ui.timeinput.SelectionType;
import app.ui.timeinput.TimeInputDialogLauncher;
import audio.recorder.ErrorCause;
import audio.recorder.InvalidFileCause;
import audio.recorder.NoErrorCause;
import audio.recorder.NotEnoughSpaceCause;
import audio.recorder.UnknownFormatError;
import audio.recorder.UnsupportedEncodingError;

import kotlinx.coroutines.flow.MutableSharedFlow;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialogParams;

import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import kotlin.NoWhenBranchMatchedException;

public final class TrimDialogController {
    public static final int DEFAULT_ID = 0;
    /**
     * The providers are invoked on every use and never cached, so each dialog or listener uses the
     * activity, manager or owner current at that moment.
     */
    public final kotlin.jvm.functions.Function0 activityProvider;
    public kotlin.jvm.functions.Function0 deletePartHandler;
    public kotlin.jvm.functions.Function0 discardHandler;
    public kotlin.jvm.functions.Function2 errorHandler;
    public final kotlin.jvm.functions.Function0 fragmentManagerProvider;
    public final kotlin.jvm.functions.Function0 lifecycleOwnerProvider;
    public kotlin.jvm.functions.Function0 pickerHandler;
    public kotlin.jvm.functions.Function0 renameHandler;
    public kotlin.jvm.functions.Function2 resultHandler;
    public kotlin.jvm.functions.Function0 saveHandler;
    public kotlin.jvm.functions.Function1 timeHandler;
    public kotlin.jvm.functions.Function0 trimHandler;
    public kotlin.jvm.functions.Function0 zoomHandler;

    static {
        new ConstructorMarker(null);
    }

    /**
     * All three providers must be non-null. Every handler starts with the default set here until a
     * setter replaces it.
     */
    public TrimDialogController(kotlin.jvm.functions.Function0 getActivity, kotlin.jvm.functions.Function0 getFragmentManager, kotlin.jvm.functions.Function0 getLifecycleOwner) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getActivity, "getActivity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFragmentManager, "getFragmentManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getLifecycleOwner, "getLifecycleOwner");
        this.activityProvider = getActivity;
        this.fragmentManagerProvider = getFragmentManager;
        this.lifecycleOwnerProvider = getLifecycleOwner;
        this.timeHandler = new DispatchFunction(5);
        this.discardHandler = new DefaultValueFactory(2);
        // The default error and result handlers accept their arguments and return Unit without
        // doing anything.
        this.errorHandler = (error, message) -> kotlin.Unit.INSTANCE;
        this.trimHandler = new DefaultValueFactory(2);
        this.deletePartHandler = new DefaultValueFactory(2);
        this.saveHandler = new DefaultValueFactory(2);
        this.zoomHandler = new DefaultValueFactory(2);
        this.renameHandler = new DefaultValueFactory(2);
        this.pickerHandler = new DefaultValueFactory(2);
        this.resultHandler = (result, name) -> kotlin.Unit.INSTANCE;
    }

    /**
     * Calls the provider each time, so the manager always comes from the fragment as it is now.
     */
    public final FragmentManager getFragmentManager() {
        return (FragmentManager) this.fragmentManagerProvider.invoke();
    }

    /**
     * Dispatches on the concrete command type. A subtype with no branch here throws
     * NoWhenBranchMatchedException, so each new TrimViewEvent needs its own branch.
     */
    public final void onCommand(TrimViewEvent command) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(command, "command");
        if (command instanceof ShowNewFeatureDialogEvent) {
            ShowNewFeatureDialogEvent featureEvent = (ShowNewFeatureDialogEvent) command;
            // The new-feature dialog is built from the activity's strings and theme and is shown
            // through the activity, not through the fragment manager.
            FragmentActivity activity = (FragmentActivity) this.activityProvider.invoke();
            String string = activity.getString(R.string.feature_zoom_title);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            InteractionDialogConfigBuilder builder = new InteractionDialogConfigBuilder(string);
            builder.displayMode = DisplayMode.DIALOG;
            TypedValue typedValue = new TypedValue();
            // Resolves the dialog style from the current theme's interactionDialogTheme attribute.
            // If the theme lacks that attribute, resourceId stays 0.
            activity.getTheme().resolveAttribute(R.attr.interactionDialogTheme, typedValue, true);
            builder.style = typedValue.resourceId;
            builder.darkTheme = featureEvent.isDarkTheme;
            builder.cancelable = true;
            builder.closeOnTouchOutside = false;
            builder.image = new InteractionDialogImage(R.drawable.img_pinch_to_zoom);
            builder.message = activity.getString(R.string.feature_zoom_message);
            builder.positiveButton = new InteractionDialogButton(R.string.got_it);
            InteractionDialogConfig build = builder.build();
            InteractionDialogLauncher.show(activity, build);
        } else if (command instanceof ShowLeftTrimPickerTimeInputEvent) {
            ShowLeftTrimPickerTimeInputEvent event = (ShowLeftTrimPickerTimeInputEvent) command;
            // Both picker commands go through showTimePicker and differ only in the TrimPickerType
            // they pass.
            showTimePicker(TrimPickerType.LEFT, event.time, event.maxTime);
        } else if (command instanceof ShowRightTrimPickerTimeInputEvent) {
            ShowRightTrimPickerTimeInputEvent event2 = (ShowRightTrimPickerTimeInputEvent) command;
            showTimePicker(TrimPickerType.RIGHT, event2.time, event2.maxTime);
        } else if (command instanceof ShowSaveOrDiscardEvent) {
            Integer message = Integer.valueOf(R.string.discard_changes);
            Integer neutralText = Integer.valueOf(android.R.string.cancel);
            Integer negativeText = Integer.valueOf(R.string.dialog_discard);
            // Each request-key string in these dialog arguments must match a key registered in
            // start, or the button's result reaches no listener.
            ActionDialogArgs actionDialogArgs = new ActionDialogArgs(null, message, null, null, null, neutralText, "KEY_DIALOG_SAVE_OR_DISCARD_NEUTRAL", negativeText, "KEY_DIALOG_SAVE_OR_DISCARD_NEGATIVE", null, null, null, null, 0, 15901, null);
            ActionDialogLauncher.show(ActionDialog.companion, getFragmentManager(), actionDialogArgs, null, 12);
        } else if (command instanceof ShowTrimConfirmationEvent) {
            Integer message = Integer.valueOf(R.string.trim_record_dialog_confirmation_message_trim);
            Integer positiveText = Integer.valueOf(R.string.trim);
            Integer negativeText = Integer.valueOf(android.R.string.cancel);
            ActionDialogArgs actionDialogArgs = new ActionDialogArgs(null, message, null, positiveText, "REQUEST_KEY_TRIM_POSITIVE", null, null, negativeText, "REQUEST_KEY_TRIM_NEGATIVE", null, null, null, null, 0, 15973, null);
            ActionDialogLauncher.show(ActionDialog.companion, getFragmentManager(), actionDialogArgs, null, 12);
        } else if (command instanceof ShowDeleteMiddleConfirmationEvent) {
            Integer message = Integer.valueOf(R.string.trim_record_dialog_confirmation_message_delete_part);
            Integer positiveText = Integer.valueOf(R.string.delete);
            Integer negativeText = Integer.valueOf(android.R.string.cancel);
            ActionDialogArgs actionDialogArgs = new ActionDialogArgs(null, message, null, positiveText, "REQUEST_KEY_DELETE_PART_POSITIVE", null, null, negativeText, "REQUEST_KEY_DELETE_PART_NEGATIVE", null, null, null, null, 0, 15973, null);
            ActionDialogLauncher.show(ActionDialog.companion, getFragmentManager(), actionDialogArgs, null, 12);
        } else if (command instanceof RenameDialogEvent) {
            RenameDialogEvent renameEvent = (RenameDialogEvent) command;
            String name = renameEvent.name;
            String extension = renameEvent.extension;
            // The rename dialog reports back under KEY_REQUEST_RENAME_AUDIO, which start hands to
            // BundleResultHandler 7.
            RenameAudioDialogParams params = new RenameAudioDialogParams(R.string.save, name, "KEY_REQUEST_RENAME_AUDIO", extension, null, null, null, null, 240, null);
            RenameAudioDialogLauncher.show(RenameAudioDialog.Companion, getFragmentManager(), params);
        } else if (command instanceof ShowErrorEvent) {
            ErrorCause error = ((ShowErrorEvent) command).error;
            // The checks run in order and the first match wins. For example, NotEnoughSpaceCause
            // gives the not-enough-space message, InvalidFileCause and NoErrorCause.INSTANCE give
            // invalid_file, and any cause matching none of the listed types gives unknown_error.
            int messageRes = error instanceof NotEnoughSpaceCause ? R.string.dialog_not_enough_space_message
                    : error instanceof UnknownFormatError ? R.string.dialog_importing_init_decoder_error
                    : error instanceof UnsupportedEncodingError ? R.string.dialog_supported_wav_formats
                    : !(error instanceof InvalidFileCause) && !kotlin.jvm.internal.Intrinsics.areEqual(error, NoErrorCause.INSTANCE) ? R.string.dialog_unknown_error
                    : R.string.invalid_file;
            // Every cause, NoErrorCause included, shows an error dialog through the same manager;
            // only the message differs.
            ErrorDialogCompanion.showErrorDialog(ErrorDialog.Companion, getFragmentManager(), messageRes, null, false, 28);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The saving state (TrimRecorderViewModel.dialogState): true shows the processing dialog, false
     * dismisses the one showing under the tag "ProgressDialog", if any.
     */
    public final void onStateChanged(boolean showProgress) {
        if (showProgress) {
            app.dialogs.ProgressDialogCompanion.showProgressDialogDefault(com.zenrolio.recorder.commons.ui.dialog.ProgressDialog.Companion, getFragmentManager(), R.string.dialog_processing_message, false, false, null, 0x2C);
        } else {
            // The dialog is found by tag rather than by a stored reference. A found fragment is
            // cast to ProgressDialog before it is dismissed, and a missing one is skipped.
            androidx.fragment.app.Fragment progressFragment = getFragmentManager().findFragmentByTag("ProgressDialog");
            if (progressFragment != null) {
                ((com.zenrolio.recorder.commons.ui.dialog.ProgressDialog) progressFragment).dismiss();
            }
        }
    }

    /**
     * Wires both return paths: DialogEvents arriving on the shared flow, and fragment results
     * keyed by request string. Each call launches another collector, while
     * setFragmentResultListener replaces any earlier listener registered under the same key.
     */
    public final void start() {
        MutableSharedFlow flow = SharedState.flow;
        // WrappingFlow passes each upstream value through a FilteringCollector before onEach sees
        // it.
        WrappingFlow wrappingFlow = new WrappingFlow(flow);
        EventHandlerContinuation action = new EventHandlerContinuation(this, null);
        kotlinx.coroutines.flow.Flow eventFlow = kotlinx.coroutines.flow.FlowKt.onEach(wrappingFlow, action);
        LifecycleOwner owner = (LifecycleOwner) this.lifecycleOwnerProvider.invoke();
        Lifecycle.State state = Lifecycle.State.STARTED;
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, cancelling
        // when it drops below and restarting when it returns. launchIn ties the job to the owner's
        // lifecycleScope, so it ends when that owner is destroyed.
        kotlinx.coroutines.flow.FlowKt.launchIn(androidx.lifecycle.FlowExtKt.flowWithLifecycle(eventFlow, owner.getLifecycle(), state), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner));
        // The second argument selects each BundleResultHandler's branch, and each key matches one
        // passed to a dialog in onCommand or showTimePicker.
        listenForResult("KEY_PICKER_TIME", new BundleResultHandler(this, 0));
        listenForResult("KEY_DIALOG_SAVE_OR_DISCARD_NEUTRAL", new BundleResultHandler(this, 1));
        listenForResult("KEY_DIALOG_SAVE_OR_DISCARD_NEGATIVE", new BundleResultHandler(this, 2));
        listenForResult("REQUEST_KEY_TRIM_POSITIVE", new BundleResultHandler(this, 3));
        listenForResult("REQUEST_KEY_TRIM_NEGATIVE", new BundleResultHandler(this, 4));
        listenForResult("REQUEST_KEY_DELETE_PART_POSITIVE", new BundleResultHandler(this, 5));
        listenForResult("REQUEST_KEY_DELETE_PART_NEGATIVE", new BundleResultHandler(this, 6));
        listenForResult("KEY_REQUEST_RENAME_AUDIO", new BundleResultHandler(this, 7));
    }

    /**
     * Because the listener is bound to the lifecycle owner, FragmentManager delivers results only
     * while that owner is at least STARTED and drops the listener once it is destroyed.
     */
    public final void listenForResult(String type, kotlin.jvm.functions.Function1 handler) {
        getFragmentManager().setFragmentResultListener(type, (LifecycleOwner) this.lifecycleOwnerProvider.invoke(), new ResultListenerAdapter(handler, 0));
    }

    /**
     * The setters replace a handler in place. The flow handler reads timeHandler and
     * discardHandler when each event arrives, so those two may be set before or after start.
     */
    public final void setPickerHandler(kotlin.jvm.functions.Function0 pickerHandler) {
        this.pickerHandler = pickerHandler;
    }

    public final void setZoomHandler(kotlin.jvm.functions.Function0 zoomHandler) {
        this.zoomHandler = zoomHandler;
    }

    /**
     * timeHandler receives the button taken from a ButtonClickEvent.
     */
    public final void setTimeHandler(Function1 timeHandler) {
        this.timeHandler = timeHandler;
    }

    public final void setDiscardHandler(kotlin.jvm.functions.Function0 discardHandler) {
        this.discardHandler = discardHandler;
    }

    public final void setResultHandler(kotlin.jvm.functions.Function2 resultHandler) {
        this.resultHandler = resultHandler;
    }

    public final void setDeletePartHandler(kotlin.jvm.functions.Function0 deletePartHandler) {
        this.deletePartHandler = deletePartHandler;
    }

    public final void setTrimHandler(kotlin.jvm.functions.Function0 trimHandler) {
        this.trimHandler = trimHandler;
    }

    public final void setErrorHandler(kotlin.jvm.functions.Function2 errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void setRenameHandler(kotlin.jvm.functions.Function0 renameHandler) {
        this.renameHandler = renameHandler;
    }

    public final void setSaveHandler(kotlin.jvm.functions.Function0 saveHandler) {
        this.saveHandler = saveHandler;
    }

    /**
     * Maps the TrimPickerType with ordinal 0 to START_PICKER and the one with ordinal 1 to
     * END_PICKER; any other ordinal throws NoWhenBranchMatchedException.
     */
    public final void showTimePicker(TrimPickerType pickerType, int time, int maxTime) {
        int ordinal = pickerType.ordinal();
        SelectionType selectionType;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            selectionType = SelectionType.END_PICKER;
        } else {
            selectionType = SelectionType.START_PICKER;
        }
        TimeInputDialogLauncher companion = TimeInputDialog.Companion;
        FragmentManager fragmentManager = getFragmentManager();
        companion.getClass();
        // The time input dialog reports under KEY_PICKER_TIME, the key start registers with
        // BundleResultHandler 0.
        TimeInputDialogLauncher.showTimeInputDialog(fragmentManager, "KEY_PICKER_TIME", time, maxTime, selectionType);
    }
}
