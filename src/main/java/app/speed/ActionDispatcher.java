/*
 * Packs several unrelated callbacks into one Function1. The selector picks a branch in invoke, and
 * target and argument carry whatever that branch needs, cast to the expected type where it is
 * used. Branches 0 and 1 set up range sliders for speed and volume. Branches 4, 7, 8 and the
 * default run when handed a lifecycle owner and push work or an event into a view model. Branch 5
 * fills analytics params, and branch 10 wires up the rename dialog's input. Every branch returns
 * Unit except 9, which returns the possibly replaced list item, so a caller can use it as a
 * mapping function.
 */
package app.speed;

import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.logging2.ParamsBuilder;

import app.audio2.AppContextProvider;

import choose.ChooseAudioCompletion;
import app.choose.ChooseAudioFragmentFactory;
import choose.ChooseAudioViewModel;
import app.choose.SelectFileJob;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;
import com.zenrolio.audio.editor.ui.main.studio.AudioListFragment;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;
import com.zenrolio.audio.feature.speed.SpeedAudioFragment;
import com.zenrolio.audio.feature.volume.VolumeAudioFragment;
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionFragment;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;
import com.zenrolio.recorder.domain.entity.Record;

import app.audio.SessionStateHolder;

import app.editor.menu.FunctionsViewModel;
import app.editor.menu.SetRingtoneEvent;

import app.listing.EditFunction;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import app.ringtone.update.DismissWhenValidContinuation;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.ringtone.update.RenameAudioDialogViewModel;
import app.ringtone.update.RenameTextWatcher;

import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.SavedAudioFragmentFactory;
import saved.ShowSavedSetAsDialog;

import app.studio.selection.StudioSelectionState;

import slider.RangeSliderConfig;
import slider.RangeSliderConfigUpdater;

import app.editor.snapshot.SnapshotController;

import app.audio.list.AudioListViewModel;
import studio.ShowSetAsDialog;

import app.audio.studio.AudioItem;

import app.audio.selection.AudioListController;

import app.subscription2.ConstructorMarkerHolder;

import app.feedback2.TextAndFilterMapper;


import tracking.AnalyticsParam;


import app.volume.KotlinReflectionHolder;

public final class ActionDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 10 have their own cases, and any other value falls
     * through to the saved-audio branch. A selector paired with the wrong target type fails with
     * ClassCastException at the first cast.
     */
    public final int selector;
    /**
     * First captured object. Each branch casts it to its own type: a fragment, record, item, URI,
     * function or dialog.
     */
    public final Object target;
    /**
     * Second captured object. It may be null in branches that test it: the Bundle in 0, 1 and 10,
     * and the controller in 6.
     */
    public final Object argument;

    public ActionDispatcher(int selector, Object target, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // The same Unit instance is returned by every branch except 9.
        Unit unit = Unit.INSTANCE;
        Object targetValue = this.target;
        Object argumentValue = this.argument;
        switch (this.selector) {
            // Speed slider: vertical, shown with an "x" suffix, with a one-time label on a fresh
            // start.
            case 0: {
                RangeSliderConfigUpdater updater = (RangeSliderConfigUpdater) input;
                ConstructorMarker companion = SpeedAudioFragment.companion;
                Intrinsics.checkNotNullParameter(updater, "$this$configure");
                updater.setVertical();
                RangeSliderConfig config = updater.sliderConfig;
                config.getClass();
                config.valueSuffix = "x";
                // 0.5 to 2.0 in steps of 0.05 gives (2.0 - 0.5) / 0.05 = 30 intervals, so 31
                // stops.
                updater.setRange(0.5F, 2.0F, 0.05F);
                config.textFormatPattern = 2;
                // Layout and labels are marked dirty after the range and format change, so the
                // slider recomputes both.
                updater.setLayoutDirty();
                updater.setLabelsDirty();
                // Four tick labels. The second slot, between 0.5x and 1.5x, holds a localized
                // string instead of a number.
                String[] labels = new String[4];
                labels[0] = "0.5x";
                Fragment fragment = (SpeedAudioFragment) targetValue;
                labels[1] = fragment.getString(R.string.default_text);
                labels[2] = "1.5x";
                labels[3] = "2x";
                updater.setTicks(kotlin.collections.CollectionsKt.listOf(labels));
                // Starts at 1.0, which lies between the 0.5x and 1.5x ticks.
                updater.setValue(1.0F);
                // A null Bundle means a fresh start, as in the rename branch. Only then are the
                // title text and rtl flag written. On restore they are left as the slider already
                // has them.
                if (((Bundle) argumentValue) == null) {
                    String string = fragment.getString(R.string.change_speed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    config.rtl = true;
                    config.labelText = string;
                }
                return unit;
            }
            case 1: {
                RangeSliderConfigUpdater updater = (RangeSliderConfigUpdater) input;
                KotlinReflectionHolder companion = VolumeAudioFragment.companion;
                Intrinsics.checkNotNullParameter(updater, "$this$configure");
                updater.setVertical();
                RangeSliderConfig config = updater.sliderConfig;
                config.getClass();
                config.valueSuffix = "%";
                // Volume slider: 0 to 400 in steps of 10 gives 41 stops. No textFormatPattern is
                // set here, unlike the speed branch.
                updater.setRange(0.0F, 400.0F, 10.0F);
                updater.setLayoutDirty();
                updater.setLabelsDirty();
                // Five tick labels. The second slot, between 0% and 200%, is the localized string
                // rather than "100%".
                String[] labels = new String[5];
                labels[0] = "0%";
                Fragment fragment = (VolumeAudioFragment) targetValue;
                labels[1] = fragment.getString(R.string.default_text);
                labels[2] = "200%";
                labels[3] = "300%";
                labels[4] = "400%";
                updater.setTicks(kotlin.collections.CollectionsKt.listOf(labels));
                // Starts at 100, the level labelled by the localized string.
                updater.setValue(100.0F);
                if (((Bundle) argumentValue) == null) {
                    String string = fragment.getString(R.string.change_volume);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    config.rtl = true;
                    config.labelText = string;
                }
                return unit;
            }
            case 2: {
                // Branches 2 and 3 ignore the Throwable they receive and act only on the captured
                // objects.
                Throwable e = (Throwable) input;
                ((aa.e_2) targetValue).c.removeCallbacks((aa.d_2) argumentValue);
                return unit;
            }
            case 3: {
                Throwable e = (Throwable) input;
                Object owner = ((ia.b_2) argumentValue).b;
                ((ia.c_2) targetValue).g(owner);
                return unit;
            }
            case 4: {
                // Runs with a lifecycle owner once a file URI has been picked on the choose-audio
                // screen. The owner is only null-checked.
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) input;
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;
                Intrinsics.checkNotNullParameter(event, "it");
                ChooseAudioViewModel viewModel = ((ChooseAudioFragment) targetValue).getViewModel();
                viewModel.getClass();
                Uri uri = (Uri) argumentValue;
                // The selection is logged before the loading job starts, so it is recorded even if
                // the job fails or is cancelled.
                viewModel.logger.logSelection(uri);
                // The job runs in viewModelScope, so clearing the view model cancels it. Its extra
                // context comes from the session's dispatcher holder.
                Job job = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectFileJob(viewModel, uri, null));
                // The completion handler is attached right after launch, so it runs however the
                // job ends, including by cancellation.
                job.invokeOnCompletion(new ChooseAudioCompletion(viewModel, 0));
                // processingJob keeps only the latest job. A second pick overwrites the reference
                // without cancelling the earlier job here.
                viewModel.processingJob = job;
                return unit;
            }
            case 5: {
                ParamsBuilder builder = (ParamsBuilder) input;
                Record record = (Record) targetValue;
                String extension;
                // A null record or a null extension both give "Not defined".
                if (record != null && (extension = record.extension) != null) {
                    // Locale.ROOT keeps the lowering independent of the device language, for
                    // example "MP3" becomes "mp3" even under a Turkish locale.
                    extension = extension.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                } else {
                    extension = "Not defined";
                }
                builder.getClass();
                AnalyticsParam formatParam = ParamsBuilder.createParam("format", extension);
                // Params are appended in order, format first and then duration. The duration
                // string is passed on exactly as captured.
                ArrayList params = builder.params;
                params.add(formatParam);
                params.add(ParamsBuilder.createParam("duration", (String) argumentValue));
                return unit;
            }
            case 6: {
                int intValue = (Integer) input;
                ConstructorMarkerHolder companion = SubscriptionFragment.companion;
                SnapshotController controller = (SnapshotController) argumentValue;
                // With no controller the value is dropped. Otherwise it overwrites any earlier
                // pendingCapture.
                if (controller != null) {
                    controller.pendingCapture = intValue;
                }
                return unit;
            }
            case 7: {
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) input;
                // Edit-function screen: with no remembered function nothing happens.
                int defaultIndex = EditFunctionListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(event, "it");
                EditFunction function = (EditFunction) targetValue;
                if (function != null) {
                    FunctionsViewModel viewModel = ((EditFunctionListFragment) argumentValue).getViewModel();
                    viewModel.getClass();
                    // Both checks must pass: the app may write system settings, and the remembered
                    // function is Ringtone. Any other function, or a missing permission, does
                    // nothing.
                    if (Settings.System.canWrite(((AppContextProvider) viewModel.canWriteSystemSettings).context) && function == EditFunction.Ringtone) {
                        viewModel.logger.logEvent("SetRingtoneScreenShow");
                        viewModel.send(SetRingtoneEvent.INSTANCE);
                    }
                }
                return unit;
            }
            case 8: {
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) input;
                int defaultIndex = AudioListFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(event, "it");
                // Studio list: the URI is the item waiting to be set as ringtone. If it is null,
                // nothing happens.
                Uri uri = (Uri) targetValue;
                if (uri != null) {
                    AudioListViewModel viewModel = ((AudioListFragment) argumentValue).getViewModel();
                    viewModel.getClass();
                    // Only with write-settings permission is the event logged and the set-as
                    // dialog sent, carrying the available ringtone types and the URI.
                    if (Settings.System.canWrite(((AppContextProvider) viewModel.canWriteSystemSettings).context)) {
                        viewModel.logger.logEvent("SetRingtoneDialogShow");
                        viewModel.send(new ShowSetAsDialog(viewModel.ringtoneTypesProvider.getTypes(), uri));
                    }
                }
                return unit;
            }
            case 9: {
                // Mapping step over list items. Only the item whose fileUri equals the captured
                // item's fileUri changes.
                AudioItem item = (AudioItem) input;
                if (Intrinsics.areEqual(item.fileUri, ((AudioItem) targetValue).fileUri)) {
                    // The new selection flag is the inverse of the item's current one, so each
                    // call toggles it.
                    SelectionMode.Active active = new SelectionMode.Active(!item.selectionMode.isSelected(), 0, 2, null);
                    Uri uri = item.fileUri;
                    AudioListController controller = (AudioListController) argumentValue;
                    if (active.selectedFlag) {
                        StudioSelectionState selectionState = controller.selectionManager;
                        selectionState.getClass();
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        // Set.add returns false for a URI already present, so a duplicate add does
                        // not save again. Removal below works the same way, and nothing is saved
                        // when the URI was absent.
                        if (selectionState.selectedUris.add(uri)) {
                            selectionState.saveSelection();
                        }
                    } else {
                        StudioSelectionState selectionState = controller.selectionManager;
                        selectionState.getClass();
                        Intrinsics.checkNotNullParameter(uri, "uri");
                        if (selectionState.selectedUris.remove(uri)) {
                            selectionState.saveSelection();
                        }
                    }
                    // The matching item is replaced by a copy carrying the new selection mode.
                    item = AudioItem.copy(item, null, null, active, 767);
                }
                // Non-matching items come back as the same instance.
                return item;
            }
            case 10: {
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) input;
                RenameAudioDialogLauncher companion = RenameAudioDialog.Companion;
                Intrinsics.checkNotNullParameter(event, "it");
                RenameAudioDialog dialog = (RenameAudioDialog) targetValue;
                TextInputEditText text = dialog.getBinding().nameInput.get();
                // A fresh dialog (null Bundle) gets the initial name and a seeded status. A
                // restored dialog checks its name again.
                if (((Bundle) argumentValue) == null) {
                    // The field is filled before the text watcher is added below, so this fill
                    // does not reach the watcher.
                    text.setText(dialog.getParams4().initialName);
                    RenameAudioDialogViewModel viewModel = (RenameAudioDialogViewModel) dialog.viewModel.getValue();
                    String initialName = dialog.getParams4().initialName;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(initialName, "initialName");
                    Boolean hasName = !kotlin.text.StringsKt.isBlank(initialName);
                    viewModel.filenameStatus.k(null, hasName);
                    viewModel.ready = !kotlin.text.StringsKt.isBlank(initialName);
                } else {
                    dialog.validateName();
                }
                // Focus plus select-all means the first keystroke replaces the whole suggested
                // name.
                text.requestFocus();
                text.selectAll();
                // From here on, every edit reaches the dialog through this watcher.
                text.addTextChangedListener(new RenameTextWatcher(dialog));
                TextAndFilterMapper mapper = new TextAndFilterMapper(5);
                // Text input events are turned into a flow through a callback source with a
                // mapper, then buffered.
                Flow buffered = kotlinx.coroutines.flow.FlowKt.buffer(kotlinx.coroutines.flow.FlowKt.callbackFlow(new events.TextInputFlow(text, mapper, null)), -1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                DismissWhenValidContinuation action = new DismissWhenValidContinuation(dialog, null);
                // Each event goes through DismissWhenValidContinuation. Collection lives in the
                // dialog's lifecycleScope, so it stops when the dialog is destroyed.
                kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(buffered, action), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(dialog));
                return unit;
            }
            // Saved-audio screen, taken for every selector outside 0 to 10. It checks
            // write-settings permission like branch 8 but logs no event.
            default: {
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) input;
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                Intrinsics.checkNotNullParameter(event, "it");
                Uri uri = (Uri) targetValue;
                if (uri != null) {
                    FinishScreenViewModel viewModel = ((SavedAudioFragment) argumentValue).getAudioViewModel();
                    viewModel.getClass();
                    if (Settings.System.canWrite(((AppContextProvider) viewModel.canWriteSystemSettings).context)) {
                        viewModel.send(new ShowSavedSetAsDialog(viewModel.ringtoneTypes.types, uri));
                    }
                }
                return unit;
            }
        }
    }
}
