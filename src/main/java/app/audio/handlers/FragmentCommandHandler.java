/*
 * Turns one class into many flow collectors. Each instance wraps a receiver and a switchId. The
 * receiver is a fragment, view, view model or player controller. invoke(p1, p2) casts the
 * collected value p1 and forwards it to the handling code that the id selects. The constructors
 * hand arity 2, the receiver, a method name and a signature to the Kotlin adapted-reference base
 * class. The view, edit and merge constructors derive that name and signature from the same
 * switchId, so the description names the method that invoke's branch calls or whose work it
 * performs. Most branches do UI work synchronously and return Unit.INSTANCE, while the speed and
 * gain branches may return the coroutine suspension marker. Each branch casts this.receiver
 * without checking, so an id paired with the wrong receiver type fails with a ClassCastException.
 */
package app.audio.handlers;

import app.ads.AdPlacement;
import app.choose.ChooseAudioCallbacks;
import app.choose.ChooseAudioFragmentFactory;
import app.choose.ChooseAudioState;
import app.choose.EmptyListState;
import app.choose.NothingFoundState;
import app.choose.ProgressState;
import app.dialogs.ErrorDialogCompanion;
import app.dialogs.ProgressDialogCompanion;
import app.dispatch2.MultiActionTask;
import app.edit.DelayedControlsUpdate;
import app.edit.EditCompanion;
import app.edit.EditViewModel;
import app.edit.HistogramAnimator;
import app.edit.ToastRunnable;
import app.edit.ToastRunnable2;
import app.edit.analytics.EditFragmentProvider;
import app.feedback2.DeferredValueProvider;
import app.fileops.ContractInput;
import app.histogram.HistogramData;
import app.histogram.HistogramMode;
import app.histogram.HistogramViewModel;
import app.intent.ActivityLauncher;
import app.merge.ui.MergeAudioCompanion;
import app.nativeads.NativeAdHolder;
import app.navigation.NavigationChannel;
import app.navigation.ShowFragmentCommand;
import app.playback.AudioPlaybackViewModel;
import app.playback.format.LongDurationFormatter;
import app.timing2.PlayerController;
import app.recorder.animation.RecordControlsState;
import app.results.FragmentResultSender;
import app.selection.SelectionCount;
import app.settings4.StoragePathSettings;
import app.settings3.ThemeMode;
import app.theme.ThemeModes;
import app.trim2.ReturnResultMode;
import app.ui.animation.BindNativeAdAction;
import app.ui.animation.DefaultValueFactory;
import app.ui.compat.FragmentViewCompatKt;
import app.util.ActivityFinder;
import app.volume.VolumePlaybackViewModel;
import audio.chooser.ChooseAudioHeaderAdapter;
import audio.recorder.NotEnoughSpaceCause;
import dialog.action.ActionDialogArgs;
import dialog.action.ActionDialogLauncher;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.databinding.FragmentChooseAudioBinding;
import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.selection.ChooseAudioScreenSelectionMode;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.audio.editor.ui.settings.PreferenceFragment;
import com.zenrolio.audio.feature.speed.SpeedAudioFragment;
import com.zenrolio.audio.feature.volume.VolumeAudioFragment;
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;
import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.components.RedistButton;
import com.zenrolio.recorder.commons.ui.dialog.ErrorDialog;
import com.zenrolio.recorder.commons.ui.dialog.ProgressDialog;
import com.zenrolio.recorder.commons.ui.dialog.action.ActionDialog;
import com.zenrolio.recorder.commons.ui.widgets.controls.PlayerControlsView;
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOption;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog;
import com.zenrolio.recorder.commons.ui.widgets.histogram.PlayingHistogramView;
import com.zenrolio.recorder.commons.ui.widgets.seekbar.tooltip.TooltipSeekBar;
import app.recorder.edit.AbstractSoundRecorder;
import app.recorder.edit.CancelledEvent;
import app.recorder.edit.CannotStartRecord;
import app.recorder.edit.ContractInputEvent;
import app.recorder.edit.DiscardedEvent;
import app.recorder.edit.MergeCancelled;
import app.recorder.edit.MergeCompleted;
import app.recorder.edit.MergeFailed;
import app.recorder.edit.MergeIdle;
import app.recorder.edit.MergeStarted;
import app.recorder.edit.OverwriteStarted;
import app.recorder.edit.PausedEvent;
import app.recorder.edit.ResumedEvent;
import app.recorder.edit.SaveSuccessful;
import app.recorder.edit.SavedEvent;
import com.zenrolio.recorder.core.old.audio.edit.SoundRecorderEvent;
import com.zenrolio.recorder.core.old.audio.edit.SoundRecorderState;
import app.recorder.edit.StartedEvent;
import app.recorder.edit.StoppedEvent;
import com.zenrolio.recorder.core.old.histogram.model.MovingAmplitudesRenderModel;
import app.recorder.model.AmplitudesModel;
import com.zenrolio.recorder.domain.entity.Record;
import com.zenrolio.recorder.feature.edit.EditFragment;
import com.zenrolio.recorder.feature.edit.databinding.FragmentRecordEditBinding;
import com.zenrolio.recorder.feature.edit.internal.EditRecordCommand;
import com.zenrolio.recorder.feature.edit.internal.ShowSaveDialog;
import com.zenrolio.recorder.feature.edit.internal.ShowTrimScreen;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;
import com.zenrolio.recorder.feature.merge.internal.HideProgress;
import com.zenrolio.recorder.feature.merge.internal.MergeAudioCommand;
import com.zenrolio.recorder.feature.merge.internal.MergeError;
import com.zenrolio.recorder.feature.merge.internal.MergedResult;
import com.zenrolio.recorder.feature.merge.internal.ShowProgress;
import com.zenrolio.recorder.feature.player.state.PlayerState;
import com.zenrolio.recorder.feature.player.state.PlayingState;
import com.zenrolio.recorder.feature.trim.TrimFragment;
import com.zenrolio.recorder.feature.trim.TrimScreenConfig;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

// Adapted function references that forward collected flow values to screen handlers
public final class FragmentCommandHandler extends AdaptedFunctionReference implements Function2 {

    // Selects which handler this reference invokes
    public final int switchId;

    /**
     * General constructor for receivers without a dedicated overload, such as the view models, the
     * player controller and ChooseAudioFragment. The caller supplies every field, so the name and
     * signature it passes should describe the branch that switchId selects.
     */
    public FragmentCommandHandler(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int switchId) {
        super(arity, receiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    /**
     * Binds a histogram view. Only cases 3 and 10 cast the receiver to PlayingHistogramView, so
     * only those ids fit this constructor. Any other id would run a branch that expects a
     * different receiver.
     */
    public FragmentCommandHandler(PlayingHistogramView view, int switchId) {
        super(2, view, PlayingHistogramView.class, "drawAmplitudes",
                "drawAmplitudes(Lcom/zenrolio/recorder/core/old/histogram/model/MovingAmplitudesRenderModel;)V",
                4);
        this.switchId = switchId;
    }

    /**
     * Binds a seek bar for cases 4 and 11, which pass the collected value to updateCurrentValue as
     * a float, matching the described signature.
     */
    public FragmentCommandHandler(TooltipSeekBar seekBar, int switchId) {
        super(2, seekBar, TooltipSeekBar.class, "updateCurrentValue",
                "updateCurrentValue(F)V",
                4);
        this.switchId = switchId;
    }

    /**
     * Binds a text view for cases 2 and 9, which pass the collected CharSequence straight to
     * setText.
     */
    public FragmentCommandHandler(TextView textView, int switchId) {
        super(2, textView, TextView.class, "setText",
                "setText(Ljava/lang/CharSequence;)V",
                4);
        this.switchId = switchId;
    }

    /**
     * Ids 6 and 13 describe setRewindText, and every other id describes
     * updatePlayButtonToggleState (cases 5 and 12). The same test is written twice so the name and
     * the signature always refer to the same method.
     */
    public FragmentCommandHandler(PlayerControlsView controlsView, int switchId) {
        super(2, controlsView, PlayerControlsView.class,
                switchId == 6 || switchId == 13 ? "setRewindText" : "updatePlayButtonToggleState",
                switchId == 6 || switchId == 13 ? "setRewindText(Ljava/lang/String;)V"
                        : "updatePlayButtonToggleState(Z)V",
                4);
        this.switchId = switchId;
    }

    /**
     * EditFragment receiver for ids 16 to 21. Both helpers switch on the same id, which keeps the
     * stored name and signature paired. Id 22 uses an EditViewModel receiver and goes through the
     * general constructor instead.
     */
    public FragmentCommandHandler(EditFragment fragment, int switchId) {
        super(2, fragment, EditFragment.class, editHandlerName(switchId), editHandlerSignature(switchId), 4);
        this.switchId = switchId;
    }

    /**
     * MergeAudioFragment receiver for ids 23 to 25. Name and signature come from the paired
     * helpers below.
     */
    public FragmentCommandHandler(MergeAudioFragment fragment, int switchId) {
        super(2, fragment, MergeAudioFragment.class, mergeHandlerName(switchId), mergeHandlerSignature(switchId), 4);
        this.switchId = switchId;
    }

    /**
     * Ids 17 to 21 each map to a named handler, and any other id, including 16, falls to
     * onHandleCommand. For example, 18 gives handleRecordingPosition, and editHandlerSignature(18)
     * gives the matching "(I)V" form for an int position.
     */
    private static String editHandlerName(int switchId) {
        switch (switchId) {
            case 17:
                return "handleRecorderState";
            case 18:
                return "handleRecordingPosition";
            case 19:
                return "handleSoundRecorderEvent";
            case 20:
                return "handleAmplitudesModel";
            case 21:
                return "handleRecordsInitializedState";
            default:
                return "onHandleCommand";
        }
    }

    /**
     * Must cover exactly the same ids as editHandlerName. An id added to only one helper would
     * pair one method's name with another method's signature.
     */
    private static String editHandlerSignature(int switchId) {
        switch (switchId) {
            case 17:
                return "handleRecorderState(Lcom/zenrolio/recorder/core/old/audio/edit/SoundRecorderState;)V";
            case 18:
                return "handleRecordingPosition(I)V";
            case 19:
                return "handleSoundRecorderEvent(Lcom/zenrolio/recorder/core/old/audio/edit/SoundRecorderEvent;)V";
            case 20:
                return "handleAmplitudesModel(Lcom/zenrolio/recorder/core/old/update/domain/entity/AmplitudesModel;)V";
            case 21:
                return "handleRecordsInitializedState(Z)V";
            default:
                return "onHandleCommand(Lcom/zenrolio/recorder/feature/edit/internal/EditRecordCommand;)V";
        }
    }

    /**
     * Ids 24 and 25 are named explicitly, and every other id, in practice 23, describes
     * handlePlayerState.
     */
    private static String mergeHandlerName(int switchId) {
        switch (switchId) {
            case 24:
                return "handleAmplitudesModel";
            case 25:
                return "handleCommand";
            default:
                return "handlePlayerState";
        }
    }

    /**
     * Kept in step with mergeHandlerName, case for case, for the same reason as the edit pair.
     */
    private static String mergeHandlerSignature(int switchId) {
        switch (switchId) {
            case 24:
                return "handleAmplitudesModel(Lcom/zenrolio/recorder/core/old/update/domain/entity/AmplitudesModel;)V";
            case 25:
                return "handleCommand(Lcom/zenrolio/recorder/feature/merge/internal/MergeAudioCommand;)V";
            default:
                return "handlePlayerState(Lcom/zenrolio/recorder/feature/player/state/PlayerState;)V";
        }
    }

    /**
     * p1 is the emitted value and p2 the collector's continuation. Only cases 8 and 15 pass the
     * continuation on; the others ignore it. An id with no case of its own reaches default, which
     * reads p1 as a Number and the receiver as a ChooseAudioFragment.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            // PreferenceFragment: settings event handler
            case 0: {
                SettingsEvent event = (SettingsEvent) p1;
                Continuation cont = (Continuation) p2;
                PreferenceFragment fragment = (PreferenceFragment) this.receiver;

                if (event instanceof ShowThemeSelection) {
                    // Position of the current theme in the title list. It is compared against a
                    // 0-based counter below to mark one option.
                    int selectedIndex = ((ShowThemeSelection) event).selectedIndex;
                    Iterable themeTitles = (List) ((Lazy) fragment.getViewModel().themeTitles).getValue();
                    // Capacity is the title collection's size when it is a Collection, or 10
                    // otherwise. This only presizes the list.
                    ArrayList options = new ArrayList(CollectionsKt.collectionSizeOrDefault(themeTitles, 10));
                    int index = 0;
                    // Titles are string resource ids stored as Numbers and resolved one by one
                    // with getString. With selectedIndex 1 and three titles, only the second
                    // option is built with selected set to true.
                    for (Object titleRes : themeTitles) {
                        String title = fragment.getString(((Number) titleRes).intValue());
                        options.add(new SelectableOption(title, null, index == selectedIndex, false, 10, null));
                        index++;
                    }
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    SelectableOptionBottomSheetDialog dialog = new SelectableOptionBottomSheetDialog();
                    KProperty[] props = SelectableOptionBottomSheetDialog.delegatedProperties;
                    // Each argument is written through its delegated property slot, indices 1 to 4
                    // of the dialog's property array. The index must match the argument being set.
                    dialog.titleArg.setValue(dialog, props[1], Integer.valueOf(R.string.theme));
                    dialog.optionsArg.setValue(dialog, props[2], options);
                    // The dialog receives this request key, so the code that reads the chosen
                    // theme must use the identical string.
                    dialog.requestKeyArg.setValue(dialog, props[3], "REQUEST_KEY_THEME_SELECTION");
                    dialog.payloadArg.setValue(dialog, props[4], null);
                    // Showing the dialog through the child fragment manager ties it to this
                    // fragment rather than the activity.
                    FragmentViewCompatKt.showDialog(dialog, childFragmentManager, "SelectableOptionBottomSheetDialog");
                } else if (event instanceof ShowFileLocation) {
                    // The storage path is the single format argument for the file_location_path
                    // message, giving a one-element list.
                    List formatArgs = CollectionsKt.listOf(
                            ((StoragePathSettings) fragment.getViewModel().storagePath).getPath());
                    ActionDialogArgs args = new ActionDialogArgs(
                            R.string.file_location,
                            R.string.file_location_path,
                            formatArgs,
                            android.R.string.ok,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            16368,
                            null);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Same launcher call as the other action dialogs in this class, shown on the
                    // child manager with only an OK button configured.
                    ActionDialogLauncher.show(ActionDialog.companion, childFragmentManager, args, null, 12);
                } else if (event instanceof ShareApp) {
                    Context context = fragment.requireContext();
                    String shareLink = fragment.getString(R.string.app_ae_share_link);
                    String chooserTitle = fragment.getString(R.string.localization_share_app);
                    // ACTION_SEND with text/plain carries the share link as EXTRA_TEXT. Wrapping
                    // it with createChooser makes the system show an app picker titled with the
                    // localized string.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareLink);
                    ActivityLauncher.startActivity(context, Intent.createChooser(intent, chooserTitle));
                } else {
                    // ApplyTheme is the last accepted type. Any other SettingsEvent throws, so a
                    // new event type needs its own branch here.
                    if (!(event instanceof ApplyTheme)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ApplyTheme applyTheme = (ApplyTheme) event;
                    ThemeMode theme = applyTheme.theme;
                    // The theme preference's summary is updated only when findPreference returns
                    // it. A missing preference skips the summary but still applies the night mode.
                    Preference preference = fragment.findPreference((String) fragment.themePreferenceKey.getValue());
                    if (preference != null) {
                        preference.setSummary(preference.getContext().getString(applyTheme.summaryRes));
                    }
                    // Starts at 1 for LIGHT. DARK switches it to 2 and SYSTEM to -1, and any other
                    // ThemeMode throws. These are AppCompat's night-mode values for off, on and
                    // follow-system.
                    int nightMode = 1;
                    if (!Intrinsics.areEqual(theme, ThemeModes.LIGHT)) {
                        if (Intrinsics.areEqual(theme, ThemeModes.DARK)) {
                            nightMode = 2;
                        } else {
                            if (!Intrinsics.areEqual(theme, ThemeModes.SYSTEM)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            nightMode = -1;
                        }
                    }
                    // Sets the app-wide default night mode, so the change reaches every AppCompat
                    // activity, not only this screen.
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                return Unit.INSTANCE;
            }
            // PreferenceFragment: native ad loaded or cleared
            case 1: {
                NativeAdInfo adInfo = (NativeAdInfo) p1;
                Continuation cont = (Continuation) p2;
                PreferenceFragment fragment = (PreferenceFragment) this.receiver;
                // Both the holder and the lazily resolved ad preference are fields of the
                // fragment. Both branches below touch each of them.
                NativeAdHolder adHolder = fragment.nativeAdHolder;
                Object adPreferenceLazy = fragment.adPreference;

                // A non-null ad is bound and its preference shown. A null value clears the holder
                // and hides the preference.
                if (adInfo != null) {
                    AdPlacement placement = AdPlacement.NON_SPECIFIED;
                    BindNativeAdAction bindAction = new BindNativeAdAction(adHolder, adInfo);
                    // Run now if the holder is ready, otherwise defer until it is
                    if (adHolder.isReady) {
                        bindAction.invoke();
                    } else {
                        // The holder keeps a single pending action. Assigning here replaces any
                        // earlier deferred bind or clear, so the most recent ad event is the one
                        // applied once the holder becomes ready.
                        adHolder.pendingAction = new PendingAction(bindAction, 10);
                    }
                    // The lazy may resolve to null when no ad preference exists. Visibility is
                    // then left untouched while the bind still happens.
                    Preference adPreference = (Preference) ((Lazy) adPreferenceLazy).getValue();
                    if (adPreference != null) {
                        adPreference.setVisible(true);
                    }
                } else {
                    // The clear action is built around the holder itself and follows the same
                    // ready-or-defer rule as binding.
                    PendingAction clearAction = new PendingAction(adHolder, 9);
                    if (adHolder.isReady) {
                        clearAction.invoke();
                    } else {
                        adHolder.pendingAction = new PendingAction(clearAction, 10);
                    }
                    Preference adPreference = (Preference) ((Lazy) adPreferenceLazy).getValue();
                    if (adPreference != null) {
                        adPreference.setVisible(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // SpeedAudioFragment: text update
            case 2: {
                // Collected text is applied as is, with no formatting in this branch.
                CharSequence displayText = (CharSequence) p1;
                Continuation cont = (Continuation) p2;
                TextView textView = (TextView) this.receiver;
                SpeedAudioFragment.Companion.getClass();
                textView.setText(displayText);
                return Unit.INSTANCE;
            }
            // SpeedAudioFragment: histogram amplitude update
            case 3: {
                // Each render model emitted is drawn immediately on the histogram view.
                MovingAmplitudesRenderModel histogram = (MovingAmplitudesRenderModel) p1;
                Continuation cont = (Continuation) p2;
                PlayingHistogramView histView = (PlayingHistogramView) this.receiver;
                SpeedAudioFragment.Companion.getClass();
                histView.drawAmplitudes(histogram);
                return Unit.INSTANCE;
            }
            // SpeedAudioFragment: seek bar value update
            case 4: {
                // The emitted Number is narrowed to float before reaching the seek bar.
                float value = ((Number) p1).floatValue();
                Continuation cont = (Continuation) p2;
                TooltipSeekBar seekBar = (TooltipSeekBar) this.receiver;
                SpeedAudioFragment.Companion.getClass();
                seekBar.updateCurrentValue(value);
                return Unit.INSTANCE;
            }
            // SpeedAudioFragment: play state toggle update
            case 5: {
                // Unboxing the Boolean means a null emission would throw here.
                boolean isPlaying = (Boolean) p1;
                Continuation cont = (Continuation) p2;
                PlayerControlsView controls = (PlayerControlsView) this.receiver;
                SpeedAudioFragment.Companion.getClass();
                controls.updatePlayButtonToggleState(isPlaying);
                return Unit.INSTANCE;
            }
            // SpeedAudioFragment: rewind label update
            case 6: {
                // Rewind label strings are forwarded to the controls unchanged.
                String posLabel = (String) p1;
                Continuation cont = (Continuation) p2;
                PlayerControlsView player = (PlayerControlsView) this.receiver;
                SpeedAudioFragment.Companion.getClass();
                player.setRewindText(posLabel);
                return Unit.INSTANCE;
            }
            // Speed screen: amplitudes update
            case 7: {
                // Amplitudes are written into the view model's state rather than to a view. The
                // view model's own observers redraw from there.
                AmplitudesModel amplitudes = (AmplitudesModel) p1;
                Continuation cont = (Continuation) p2;
                AudioPlaybackViewModel viewModel = (AudioPlaybackViewModel) this.receiver;
                viewModel.state().update(amplitudes);
                return Unit.INSTANCE;
            }
            // Speed screen: suspending playback speed change
            case 8: {
                float speed = ((Number) p1).floatValue();
                Continuation cont = (Continuation) p2;
                // Delegates to the controller's suspending speed setter, passing along the
                // collector's continuation.
                Object result = PlayerController.setPlaybackSpeed((PlayerController) this.receiver, speed, cont);
                // Returning the suspension marker tells the collecting coroutine to wait. It
                // resumes through cont when the speed change completes, and an immediate
                // completion returns Unit instead.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // VolumeAudioFragment: text update
            case 9: {
                // Same text forwarding as case 2, for the volume screen's text view.
                CharSequence durationText = (CharSequence) p1;
                Continuation cont = (Continuation) p2;
                TextView textView = (TextView) this.receiver;
                VolumeAudioFragment.Companion.getClass();
                textView.setText(durationText);
                return Unit.INSTANCE;
            }
            // VolumeAudioFragment: histogram amplitude update
            case 10: {
                // Same histogram forwarding as case 3, for the volume screen.
                MovingAmplitudesRenderModel histogram = (MovingAmplitudesRenderModel) p1;
                Continuation cont = (Continuation) p2;
                PlayingHistogramView histView = (PlayingHistogramView) this.receiver;
                VolumeAudioFragment.Companion.getClass();
                histView.drawAmplitudes(histogram);
                return Unit.INSTANCE;
            }
            // VolumeAudioFragment: seek bar value update
            case 11: {
                // Same float narrowing as case 4, for the volume seek bar.
                float value = ((Number) p1).floatValue();
                Continuation cont = (Continuation) p2;
                TooltipSeekBar seekBar = (TooltipSeekBar) this.receiver;
                VolumeAudioFragment.Companion.getClass();
                seekBar.updateCurrentValue(value);
                return Unit.INSTANCE;
            }
            // VolumeAudioFragment: play state toggle update
            case 12: {
                // Same toggle forwarding as case 5, for the volume screen's controls.
                boolean isPlaying = (Boolean) p1;
                Continuation cont = (Continuation) p2;
                PlayerControlsView controls = (PlayerControlsView) this.receiver;
                VolumeAudioFragment.Companion.getClass();
                controls.updatePlayButtonToggleState(isPlaying);
                return Unit.INSTANCE;
            }
            // VolumeAudioFragment: rewind label update
            case 13: {
                // Same rewind label forwarding as case 6, for the volume screen's controls.
                String posLabel = (String) p1;
                Continuation cont = (Continuation) p2;
                PlayerControlsView player = (PlayerControlsView) this.receiver;
                VolumeAudioFragment.Companion.getClass();
                player.setRewindText(posLabel);
                return Unit.INSTANCE;
            }
            // Volume screen: amplitudes update
            case 14: {
                // Amplitudes go into the volume view model's state, as case 7 does for speed.
                AmplitudesModel amplitudes = (AmplitudesModel) p1;
                Continuation cont = (Continuation) p2;
                VolumePlaybackViewModel viewModel = (VolumePlaybackViewModel) this.receiver;
                viewModel.state().update(amplitudes);
                return Unit.INSTANCE;
            }
            // Volume screen: suspending playback gain change
            case 15: {
                int gainValue = ((Number) p1).intValue();
                Continuation cont = (Continuation) p2;
                // Gain is narrowed to int and passed with the continuation. Suspension is
                // propagated exactly as in case 8.
                Object result = PlayerController.setPlaybackGain((PlayerController) this.receiver, gainValue, cont);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            }
            // EditFragment: command handler
            case 16: {
                EditRecordCommand command = (EditRecordCommand) p1;
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                EditCompanion companion = EditFragment.Companion;

                // Playback is paused before the dialog, so audio stops while the user decides. The
                // two button keys report which choice was made: a new file or replacing the
                // current one.
                if (command instanceof ShowSaveDialog) {
                    fragment.getViewModel().pausePlayback();
                    EditFragmentProvider provider = (EditFragmentProvider) fragment.getAnalytics();
                    // Analytics records the dialog being shown, before it is actually displayed.
                    ActivityFinder.logEvent(provider.analytics, "SaveEditedDialogShow");
                    ActionDialogArgs args = new ActionDialogArgs(
                            null,
                            R.string.edit_record_save_edited_record_title,
                            null,
                            R.string.edit_record_save_new_file_action,
                            "KEY_SAVE_DIALOG_NEW_FILE",
                            null,
                            null,
                            R.string.edit_record_replace_file_action,
                            "KEY_SAVE_DIALOG_REPLACE",
                            null,
                            null,
                            null,
                            null,
                            0,
                            15973,
                            null);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ActionDialogLauncher.show(ActionDialog.companion, childFragmentManager, args, null, 12);
                } else if (command instanceof ShowTrimScreen) {
                    Record record = ((ShowTrimScreen) command).record;
                    // The trim screen gets the record, the request key and RETURN_RESULT. Whatever
                    // the trim screen sends back for this key is what the edit screen receives.
                    TrimScreenConfig config = new TrimScreenConfig("KEY_REQUEST_EDIT_STEP_TRIM_AUDIO", record, null,
                            ReturnResultMode.RETURN_RESULT, 4, null);
                    NavigationChannel navigation = fragment.getNavigationChannel();
                    TrimFragment.Companion.getClass();
                    TrimFragment trimFragment = new TrimFragment();
                    KProperty property = TrimFragment.delegatedProperties[1];
                    // The config is stored through the fragment's delegated argument property
                    // before the fragment is handed to navigation.
                    trimFragment.configArg.setValue(trimFragment, property, config);
                    ShowFragmentCommand showCommand = new ShowFragmentCommand(trimFragment, null, false, 6, null);
                    // The show command is queued on the navigation channel rather than committed
                    // here, so the transaction happens wherever that channel is consumed.
                    navigation.commands.offer(showCommand);
                }
                return Unit.INSTANCE;
            }
            // EditFragment: recorder state update
            case 17: {
                SoundRecorderState recorderState = (SoundRecorderState) p1;
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                // Any job launched for an earlier state is cancelled first. Without this, a
                // delayed controls update started for MergeFailed could still run after a newer
                // state has already reset the controls.
                Job job = fragment.audioEditor;
                if (job != null) {
                    job.cancel(null);
                }

                if (recorderState instanceof MergeStarted) {
                    FragmentRecordEditBinding binding = fragment.getBinding();
                    // The record controls are refreshed from the current value of the position
                    // flow, so they match where playback stands. The play button is then shown as
                    // not playing.
                    int pos = ((Number) fragment.getViewModel().positionFlow.flow.getValue()).intValue();
                    fragment.updateRecordControls(pos);
                    binding.player.getPlayButton().setToggled(false);
                    fragment.setToolbarEnabled(true);
                } else if (recorderState instanceof MergeCompleted) {
                    // Record buttons are re-enabled before the shared edit-state preparation.
                    // MergeCancelled skips this step.
                    fragment.getBinding().recordControls.setButtonsEnabled(true);
                    EditFragment.prepareEditState(fragment);
                } else if (recorderState instanceof MergeCancelled) {
                    EditFragment.prepareEditState(fragment);
                } else if (recorderState instanceof MergeIdle) {
                    FragmentRecordEditBinding binding = fragment.getBinding();
                    // While idle in this state, histogram interaction, player controls and the
                    // toolbar are disabled, and the record controls animate to RECORDING.
                    binding.histogram.setInteractive(false);
                    binding.player.setControlsEnabled(false);
                    binding.recordControls.animateToState(RecordControlsState.RECORDING);
                    fragment.setToolbarEnabled(false);
                } else {
                    // MergeFailed is the last accepted state. Any other SoundRecorderState throws.
                    if (!(recorderState instanceof MergeFailed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.setToolbarEnabled(false);
                    fragment.getBinding().histogram.setInteractive(false);
                    RecordControlsView recordControls = fragment.getBinding().recordControls;
                    recordControls.animateToState(RecordControlsState.PAUSED);
                    recordControls.setButtonsEnabled(false);
                    recordControls.setRecordEnabled(false);
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // The launched job is stored in audioEditor so that the next state can cancel
                    // it at the top of this branch.
                    fragment.audioEditor = ActivityFinder.launchCoroutine(
                            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, null,
                            new DelayedControlsUpdate(fragment, null), 3);
                }

                // Keep the screen on only while recording
                Activity parentActivity = fragment.requireActivity();
                // The window flag is added only when the state equals MergeIdle.INSTANCE, and
                // every other state clears it. Leaving MergeIdle therefore always removes it.
                boolean shouldKeepAwake = Intrinsics.areEqual(recorderState, MergeIdle.INSTANCE);
                Window window = parentActivity.getWindow();
                if (shouldKeepAwake) {
                    window.addFlags(128);
                } else {
                    window.clearFlags(128);
                }
                return Unit.INSTANCE;
            }
            // EditFragment: recording position update
            case 18: {
                int position = ((Number) p1).intValue();
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                EditCompanion companion = EditFragment.Companion;

                TextView durationTextView = fragment.getBinding().duration;
                LongDurationFormatter formatter = fragment.audioTimeFormatter;
                // The uninitialized-property call throws, so the null return is never reached. The
                // formatter must be assigned before positions start arriving.
                if (formatter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioTimeFormatter");
                    return null;
                }
                // The duration label shows the formatted current position on every emission.
                durationTextView.setText(formatter.formatDuration(position));

                HistogramData histData = fragment.getRecordingSource();
                // When the recording source is at its end, the position is capped at its limit:
                // with limit 5000, position 5200 becomes 5000, while 4800 stays 4800. Both the
                // field and setPosition receive the capped value.
                if (histData.isAtEnd()) {
                    int effectiveLimit = Math.min(histData.getLimit(), position);
                    histData.position = effectiveLimit;
                    histData.setPosition(effectiveLimit);
                } else {
                    // When not at the end, the histogram follows the emitted position without
                    // capping.
                    histData.updatePosition(position);
                }

                RecordControlsState recordState = fragment.getBinding().recordControls.getRecordButton().state;
                // Per-position control refreshes happen only when the record button is PAUSED or
                // REPLACE. In other states the controls are left to the recorder-state handler.
                if (recordState == RecordControlsState.PAUSED || recordState == RecordControlsState.REPLACE) {
                    fragment.updateRecordControls(position);
                }
                return Unit.INSTANCE;
            }
            // EditFragment: handle SoundRecorderEvent
            case 19: {
                SoundRecorderEvent event = (SoundRecorderEvent) p1;
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                EditCompanion companion = EditFragment.Companion;

                if (event instanceof CannotStartRecord) {
                    // A busy microphone gets a dialog. Any other start failure gets a toast posted
                    // to the main looper, so it runs on the main thread whichever thread emitted
                    // the event.
                    if (((CannotStartRecord) event).isMicrophoneBusy) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        ErrorDialogCompanion.show(ErrorDialog.companion, childFragmentManager,
                                R.string.toast_failed_to_start_recording_mic_busy, null, true, 20);
                    } else {
                        ApplicationDelegateBase app = ApplicationDelegateBase.getInstance();
                        ToastRunnable runnable = new ToastRunnable(app, R.string.toast_failed_to_start_recording, 0);
                        new Handler(Looper.getMainLooper()).post(runnable);
                    }
                } else if (event instanceof SavedEvent) {
                    // SavedEvent dismisses the progress dialog and then shows an error dialog with
                    // the not-enough-space message.
                    fragment.dismissProgressDialog();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ErrorDialogCompanion.show(ErrorDialog.companion, childFragmentManager,
                            R.string.dialog_not_enough_space_message, null, false, 28);
                } else if (event instanceof DiscardedEvent) {
                    fragment.getBinding().histogram.setInteractive(true);
                    // The histogram becomes interactive again and animates back to NORMAL mode.
                    // The provider is built from the same histogram view model.
                    HistogramViewModel histViewModel = fragment.getRecordingSource();
                    HistogramMode mode = HistogramMode.NORMAL;
                    DeferredValueProvider provider = new DeferredValueProvider(histViewModel, 3);

                    ((HistogramAnimator) histViewModel.animator).animateHistogram(mode, provider);
                } else if (event instanceof OverwriteStarted) {
                    fragment.getBinding().histogram.setInteractive(false);
                    HistogramViewModel histViewModel = fragment.getRecordingSource();
                    // The overwrite start position is applied to the histogram both through
                    // updatePosition and the position field, before the OVERWRITE animation
                    // starts.
                    int overwritePos = ((OverwriteStarted) event).position;
                    histViewModel.updatePosition(overwritePos);
                    histViewModel.position = overwritePos;

                    HistogramMode mode = HistogramMode.OVERWRITE;
                    DefaultValueFactory factory = new DefaultValueFactory(7);

                    ((HistogramAnimator) histViewModel.animator).animateHistogram(mode, factory);
                } else if (event instanceof StoppedEvent) {
                    // StoppedEvent dismisses progress and reports the unknown-error message.
                    fragment.dismissProgressDialog();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ErrorDialogCompanion.show(ErrorDialog.companion, childFragmentManager,
                            R.string.dialog_unknown_error, null, false, 28);
                } else if (event instanceof ContractInputEvent) {
                    // Progress is dismissed before launching the request, so the dialog does not
                    // cover the launched screen.
                    fragment.dismissProgressDialog();
                    ContractInput request = ((ContractInputEvent) event).contractInput;
                    fragment.resultLauncher.launch(request);
                } else if (event instanceof StartedEvent) {
                    fragment.dismissProgressDialog();
                    // StartedEvent dismisses progress and resets the navigation channel.
                    fragment.getNavigationChannel().reset();
                } else if (event instanceof SaveSuccessful) {
                    fragment.dismissProgressDialog();
                    Record editedRecord = ((SaveSuccessful) event).record;
                    // The edited record is bundled under ARGS_EDITED_AUDIO and sent as a fragment
                    // result with request key KEY_REQUEST_EDIT_AUDIO. The receiving screen must
                    // use both keys.
                    Bundle result = FragmentViewCompatKt.toBundle(
                            new Pair[]{new Pair("ARGS_EDITED_AUDIO", editedRecord)});
                    FragmentResultSender.sendResult(result, fragment, "KEY_REQUEST_EDIT_AUDIO");
                } else if (event instanceof PausedEvent) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // PausedEvent shows a non-cancellable-looking saving progress dialog.
                    // SavedEvent, StoppedEvent, ContractInputEvent, StartedEvent and
                    // SaveSuccessful each dismiss it.
                    ProgressDialogCompanion.show(ProgressDialog.companion, childFragmentManager,
                            R.string.dialog_saving, false, false, null, 60);
                } else if (event instanceof CancelledEvent) {
                    ApplicationDelegateBase app = ApplicationDelegateBase.getInstance();
                    // Like the start-failure toast, this is posted to the main looper so it is
                    // safe to show from any emitting thread.
                    ToastRunnable2 runnable = new ToastRunnable2(app, R.string.toast_failed_to_record_due_to_call, 0);
                    new Handler(Looper.getMainLooper()).post(runnable);
                } else {
                    // ResumedEvent is the last accepted type. Any other SoundRecorderEvent throws.
                    if (!(event instanceof ResumedEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    EditFragmentProvider provider = (EditFragmentProvider) fragment.getAnalytics();
                    ActivityFinder.logEvent(provider.analytics, "UnableToRecordDialogShow");
                    // A two-action dialog whose keys report whether the user chose to try again or
                    // to cancel. The analytics event above is logged first.
                    ActionDialogArgs args = new ActionDialogArgs(
                            R.string.dialog_unable_to_record_title,
                            R.string.memory_unavailable,
                            null,
                            R.string.action_try_again,
                            "KEY_UNABLE_TO_RECORD_DIALOG_TRY_AGAIN",
                            null,
                            null,
                            android.R.string.cancel,
                            "KEY_UNABLE_TO_RECORD_DIALOG_CANCEL",
                            null,
                            null,
                            null,
                            null,
                            0,
                            15972,
                            null);
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ActionDialogLauncher.show(ActionDialog.companion, childFragmentManager, args, null, 12);
                }
                return Unit.INSTANCE;
            }
            // EditFragment: handleAmplitudesModel
            case 20: {
                AmplitudesModel amplitudes = (AmplitudesModel) p1;
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                EditCompanion companion = EditFragment.Companion;
                // Each amplitudes model replaces the recording source's data through update.
                fragment.getRecordingSource().update(amplitudes);
                return Unit.INSTANCE;
            }
            // EditFragment: handleRecordsInitializedState
            case 21: {
                boolean recordsInitialized = ((Boolean) p1).booleanValue();
                Continuation cont = (Continuation) p2;
                EditFragment fragment = (EditFragment) this.receiver;
                EditCompanion companion = EditFragment.Companion;

                FragmentRecordEditBinding binding = fragment.getBinding();
                // One flag drives four switches: histogram interaction, player controls, record
                // buttons and the record action. They are all on once records are initialized and
                // all off otherwise.
                binding.histogram.setInteractive(recordsInitialized);
                binding.player.setControlsEnabled(recordsInitialized);
                RecordControlsView recordControls = binding.recordControls;
                recordControls.setButtonsEnabled(recordsInitialized);
                recordControls.setRecordEnabled(recordsInitialized);
                return Unit.INSTANCE;
            }
            // EditViewModel: position as a fraction of the player duration, clamped at zero
            case 22: {
                int positionTms = ((Number) p1).intValue();
                Continuation cont = (Continuation) p2;
                EditViewModel viewModel = (EditViewModel) this.receiver;

                // The division is done in double, so 1500 over a duration of 6000 gives 0.25
                // rather than integer 0.
                double fraction = (double) positionTms / viewModel.player.getDuration();

                // Only the lower bound is clamped: -200 becomes 0.0. A position past the duration
                // passes through as a value above 1.
                double recorderPos = fraction < 0.0 ? 0.0 : fraction;
                AbstractSoundRecorder soundRecorder = viewModel.soundRecorder;
                // soundRecorder is a late-initialized property. If it is unset the call throws, so
                // the null return is not reached.
                if (soundRecorder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("soundRecorder");
                    return null;
                }
                soundRecorder.setRelativeAmplitude(recorderPos);
                return Unit.INSTANCE;
            }
            // MergeAudioFragment: player state update
            case 23: {
                PlayerState state = (PlayerState) p1;
                Continuation cont = (Continuation) p2;
                MergeAudioFragment fragment = (MergeAudioFragment) this.receiver;
                MergeAudioCompanion companion = MergeAudioFragment.companion;

                // The playing flag is true only for PlayingState. Every other PlayerState sets it
                // to false.
                fragment.getViewModel().playing.set((state instanceof PlayingState));
                return Unit.INSTANCE;
            }
            // MergeAudioFragment: AmplitudesModel update
            case 24: {
                AmplitudesModel amplitudes = (AmplitudesModel) p1;
                Continuation cont = (Continuation) p2;
                MergeAudioFragment fragment = (MergeAudioFragment) this.receiver;
                MergeAudioCompanion companion = MergeAudioFragment.companion;

                // Merge amplitudes go to the amplitudes view model, not directly to a view.
                fragment.getAmplitudesViewModel().update(amplitudes);
                return Unit.INSTANCE;
            }
            // MergeAudioFragment: command handler
            case 25: {
                MergeAudioCommand command = (MergeAudioCommand) p1;
                Continuation cont = (Continuation) p2;
                MergeAudioFragment fragment = (MergeAudioFragment) this.receiver;
                MergeAudioCompanion companion = MergeAudioFragment.companion;

                if (command instanceof MergedResult) {
                    Record record = ((MergedResult) command).record;
                    // The merged record travels under KEY_ARG_MERGED_AUDIO with request key
                    // KEY_REQUEST_MERGE_AUDIO, and a listener needs both keys to read it.
                    Bundle bundle = FragmentViewCompatKt.toBundle(
                            new Pair[]{new Pair("KEY_ARG_MERGED_AUDIO", record)});

                    FragmentResultSender.sendResult(bundle, fragment, "KEY_REQUEST_MERGE_AUDIO");
                } else if (command instanceof ShowProgress) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // The progress dialog is shown with the tag TAG_IMPORT_PROGRESS_DIALOG.
                    // HideProgress finds it again by that exact tag.
                    ProgressDialogCompanion.show(ProgressDialog.companion, childFragmentManager,
                            R.string.dialog_processing_message, true, false, "TAG_IMPORT_PROGRESS_DIALOG", 16);
                } else if (command instanceof HideProgress) {
                    ProgressDialog progressDialog =
                            (ProgressDialog) FragmentViewCompatKt.findChildFragmentByTag(fragment, "TAG_IMPORT_PROGRESS_DIALOG");
                    // When no dialog carries the tag, because it was never shown or is already
                    // gone, HideProgress does nothing.
                    if (progressDialog != null) {
                        FragmentViewCompatKt.dismissSafely(progressDialog);
                    }
                } else {
                    if (!(command instanceof MergeError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    MergeError error = (MergeError) command;
                    // Only a NotEnoughSpaceCause selects the space message. Every other cause,
                    // including null, shows the unknown-error text.
                    int msgRes = error.cause instanceof NotEnoughSpaceCause
                            ? R.string.dialog_not_enough_space_message
                            : R.string.dialog_unknown_error;
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    ErrorDialogCompanion.show(ErrorDialog.companion, childFragmentManager, msgRes, null, false, 28);
                }
                return Unit.INSTANCE;
            }
            // ChooseAudioFragment: toolbar state and header visibility
            case 26: {
                MainToolbarUiState state = (MainToolbarUiState) p1;
                Continuation cont = (Continuation) p2;
                ChooseAudioFragment fragment = (ChooseAudioFragment) this.receiver;
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;

                FragmentChooseAudioBinding binding = fragment.getBinding();
                // The toolbar takes the new state before the header visibility is adjusted.
                binding.toolbar.setState(state);

                Object headerAdapter;
                // A Title state shows the selection header, and any other toolbar state hides it.
                // Both paths go through the lazily created header adapter.
                if (state instanceof MainToolbarUiState.Title) {
                    headerAdapter = fragment.selectionHeader;
                    ChooseAudioHeaderAdapter adapter = (ChooseAudioHeaderAdapter) ((Lazy) headerAdapter).getValue();
                    KProperty[] props = ChooseAudioHeaderAdapter.properties;
                    adapter.headerVisibilityObserver.setValue(adapter, props[0], Boolean.TRUE);

                    RecyclerView recycler = binding.recycler;
                    Object layoutManager = recycler.getLayoutManager();
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                            ? (LinearLayoutManager) layoutManager : null;
                    // Scrolling happens only when the list already sits at item 0, so the newly
                    // shown header at the top comes into view. A user scrolled further down keeps
                    // their position, and non-linear layout managers are skipped.
                    if (linearLayoutManager != null && linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        recycler.scrollToPosition(0);
                    }
                } else {
                    headerAdapter = fragment.selectionHeader;
                    ChooseAudioHeaderAdapter adapter = (ChooseAudioHeaderAdapter) ((Lazy) headerAdapter).getValue();
                    KProperty[] props = ChooseAudioHeaderAdapter.properties;
                    adapter.headerVisibilityObserver.setValue(adapter, props[0], Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            // ChooseAudioFragment: progress / empty / nothing found visibility and list items
            case 27: {
                ChooseAudioState state = (ChooseAudioState) p1;
                Continuation cont = (Continuation) p2;
                ChooseAudioFragment fragment = (ChooseAudioFragment) this.receiver;
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;

                FragmentChooseAudioBinding binding = fragment.getBinding();
                View progress = binding.progressIndicator;
                // Each indicator is visible only for its own state type. Any other state, such as
                // one carrying loaded items, hides all three.
                int visibility = state instanceof ProgressState ? View.VISIBLE : View.GONE;
                progress.setVisibility(visibility);

                View emptyMessage = binding.messageEmptyList.getRoot();
                int emptyVisibility = state instanceof EmptyListState ? View.VISIBLE : View.GONE;
                emptyMessage.setVisibility(emptyVisibility);

                View noResultsMessage = binding.messageNothingFound.getRoot();
                int noResultsVisibility = state instanceof NothingFoundState ? View.VISIBLE : View.GONE;
                noResultsMessage.setVisibility(noResultsVisibility);

                // Items are submitted on every state, not only when a list is showing. The task
                // passed along carries the fragment and binding for the callbacks to use.
                List audios = state.getItems();
                ChooseAudioCallbacks callbacks = (ChooseAudioCallbacks) ((Lazy) fragment.callbacksLazy).getValue();
                callbacks.submit(audios, new MultiActionTask(25, fragment, binding));
                return Unit.INSTANCE;
            }
            // ChooseAudioHeaderAdapter: selection count update
            case 28: {
                SelectionCount count = (SelectionCount) p1;
                Continuation cont = (Continuation) p2;
                ChooseAudioHeaderAdapter headerAdapter = (ChooseAudioHeaderAdapter) this.receiver;
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;

                // A null selection count throws here instead of being stored.
                Intrinsics.checkNotNullParameter(count, "selectionCount");

                headerAdapter.selectionState = count;
                // The count is stored before item 0 is notified, so the header rebinds with the
                // new value.
                headerAdapter.notifyItemChanged(0);
                return Unit.INSTANCE;
            }
            // ChooseAudioFragment: select button state and text update
            default: {
                int selectionCount = ((Number) p1).intValue();
                Continuation cont = (Continuation) p2;
                ChooseAudioFragment fragment = (ChooseAudioFragment) this.receiver;
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;

                FragmentChooseAudioBinding binding = fragment.getBinding();
                RedistButton selectButton = binding.buttonSelect;
                // The selection mode sets the minimum needed to enable the button.
                ChooseAudioScreenSelectionMode selectionMode = fragment.getConfig().selectionMode;

                int count;
                // SingleChoice requires 1, and MultipleChoice requires its minSelectedCount. Any
                // other mode throws.
                if (selectionMode instanceof ChooseAudioScreenSelectionMode.SingleChoice) {
                    count = 1;
                } else if (selectionMode instanceof ChooseAudioScreenSelectionMode.MultipleChoice) {
                    count = ((ChooseAudioScreenSelectionMode.MultipleChoice) selectionMode).minSelectedCount;
                } else {
                    throw new NoWhenBranchMatchedException();
                }

                // With a minimum of 2, a count of 1 disables the button and a count of 2 enables
                // it.
                boolean isEnabled = selectionCount >= count;
                selectButton.setEnabled(isEnabled);

                // A count of 0 shows the plain select label. Any other count uses the formatted
                // label, for example 3 yields the select_count string with 3.
                String text = selectionCount == 0
                        ? fragment.getString(R.string.select)
                        : fragment.getString(R.string.select_count, selectionCount);
                selectButton.setText(text);
                return Unit.INSTANCE;
            }
        }
    }
}
