/*
 * Routes view clicks for many screens through one View.OnClickListener. The selector picks a
 * branch in onClick, and the single target is cast to the type that branch expects. Several
 * branches call a view model method and then launch a coroutine in its viewModelScope. Others
 * forward the click and view to a static handler, toggle or hide a widget, or submit a feedback
 * event. The view argument is used only by the branches that forward it.
 */
package app.speed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import ads.banner.AdStatusView;

import category.FeedbackCategory;

import app.choose.ChooseAudioFragmentFactory;
import choose.ChooseAudioViewModel;
import app.choose.ShowSelectionStateJob;

import choosestudio.ChooseAudioStudioCompanion;
import choosestudio.ChooseAudioStudioViewModel;
import app.choose.audio.ModeSetupContinuation;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioFragment;
import com.zenrolio.audio.editor.ui.choose.studio.ChooseAudioStudioFragment;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;
import com.zenrolio.audio.feature.speed.SpeedAudioFragment;
import com.zenrolio.audio.feature.volume.VolumeAudioFragment;
import com.zenrolio.foundation.advertising.admob.nativead.internal.RemoveAdsViewWrapper;
import com.zenrolio.foundation.advertising.inhouse.DefaultInHouseConfiguration;
import com.zenrolio.foundation.advertising.inhouse.variant.InHouseAdVariant;
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout;
import com.zenrolio.foundation.android.userinteraction.faq.FaqActivity;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.UserProblemListFragment;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.howto.HowToPopularFragment;
import com.zenrolio.foundation.android.userinteraction.faq.screen.list.issues.IssuesPopularFragment;
import com.zenrolio.foundation.android.userinteraction.faq.screen.main.MainFragment;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogTimeInputBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.feature.merge.MergeAudioFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.inmobi.media.O6_2;
import com.inmobi.media.k2_2;
import com.inmobi.media.o8;
import com.vungle.ads.internal.ui.view.u_2;

import app.audio.SessionStateHolder;
import app.audio.TimeComponents;
import app.audio.TimeComponentsConverter;

import drawer.DrawerSwitchHolder;

import feedback.FeedbackHowToEvent;
import feedback.FeedbackIssuesEvent;
import app.feedback.FeedbackViewModel;
import app.feedback.OpenFeedback;

import app.util.PlatformUtils;

import howto.HowToCompanion;

import issues.IssuesCompanion;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;

import app.merge.ui.ImportRecordingTask;
import app.merge.ui.MergeAudioCompanion;
import app.merge.ui.MergeAudioViewModel;

import subscription.paywall.PaywallState;

import app.timing2.NativePlayerImpl;

import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.RatingPromptCheckCoroutine;
import app.saved.audio.SavedAudioFragmentFactory;

import app.subscription2.SubscriptionScreenAction;

import app.ui.timeinput.SelectionType;
import app.ui.timeinput.TimeInputDialogLauncher;


import app.volume.KotlinReflectionHolder;
import volume.SaveVolumeJob;
import app.volume.VolumeAudioViewModel;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Branch number. 0 to 22 have their own cases, and any other value runs the saved-audio rating
     * branch.
     */
    public final int selector;
    public final Object target;

    /**
     * The target comes before the selector here, the reverse of ActionDispatcher's constructor.
     */
    public ClickHandler(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Fallback volume used by branch 1 when no saved volume exists.
        int defaultVolume = 0;
        Object targetValue = this.target;
        switch (this.selector) {
            case 0: {
                ConstructorMarker companion = SpeedAudioFragment.companion;
                // Save on the speed screen. The speed is read from the native player at click time
                // and handed to onSaveClicked before SaveSpeedJob is launched.
                SpeedAudioViewModel viewModel = ((SpeedAudioFragment) targetValue).getViewModel();
                viewModel.onSaveClicked(((NativePlayerImpl) viewModel.playerController.playbackHolder.nativePlayer).speed);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSpeedJob(viewModel, null));
                return;
            }
            case 1: {
                KotlinReflectionHolder companion = VolumeAudioFragment.companion;
                VolumeAudioViewModel viewModel = ((VolumeAudioFragment) targetValue).getViewModel();
                // The volume saved in the player's state handle under "KEY_PLAYBACK_VOLUME". The
                // cast to int truncates, so 150.7 becomes 150, and a missing entry gives 0.
                Float savedVolume = (Float) viewModel.playerController.savedStateHandle.get("KEY_PLAYBACK_VOLUME");
                viewModel.restoreVolume(savedVolume != null ? (int) savedVolume.floatValue() : defaultVolume);
                // The save job starts only after restoreVolume has returned.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveVolumeJob(viewModel, null));
                return;
            }
            case 2: {
                int[] ids = CrossPromotionDrawerLayout.ATTRIBUTES;
                ((CrossPromotionDrawerLayout) targetValue).closeDrawers(false);
                return;
            }
            case 3: {
                SwitchCompat switchView = ((DrawerSwitchHolder) targetValue).switchView;
                // Flips the switch, so a checked switch becomes unchecked and the other way round.
                switchView.setChecked(!switchView.isChecked());
                return;
            }
            case 4: {
                FaqActivity activity = (FaqActivity) targetValue;
                // The email is sent first, then the screen is backed out of.
                activity.emailSender.send();
                activity.onBackPressed();
                return;
            }
            case 5:
                RemoveAdsViewWrapper.onRemoveAdsClick((Context) targetValue, view);
                return;
            case 6: {
                Unit unit = Unit.INSTANCE;
                ((ba.s_2) (ba.C_2) targetValue).n(unit);
                return;
            }
            case 7:
                DefaultInHouseConfiguration.onAdClick((InHouseAdVariant) targetValue, view);
                return;
            case 8: {
                UserProblemListFragment fragment = (UserProblemListFragment) targetValue;
                // Feedback is triggered on the fragment before the view model gets the event.
                // Branches 12 and 16 follow the same order with their own events.
                fragment.triggerFeedback();
                ((FeedbackViewModel) fragment.viewModel.getValue()).submit(new OpenFeedback(FeedbackCategory.ISSUES));
                return;
            }
            case 9:
                O6_2.a((O6_2) targetValue, view);
                return;
            case 10:
                k2_2.a((k2_2) targetValue, view);
                return;
            case 11:
                o8.a((o8) targetValue, view);
                return;
            case 12: {
                HowToCompanion companion = HowToPopularFragment.companion;
                HowToPopularFragment fragment = (HowToPopularFragment) targetValue;
                fragment.triggerFeedback();
                ((FeedbackViewModel) fragment.viewModel3.getValue()).submit(FeedbackHowToEvent.INSTANCE);
                return;
            }
            case 13:
                MainFragment.onActionClicked((MainFragment) targetValue, view);
                return;
            case 14:
                MaterialDatePicker.h((MaterialDatePicker) targetValue, view);
                return;
            case 15:
                u_2.a((u_2) targetValue, view);
                return;
            case 16: {
                IssuesCompanion companion = IssuesPopularFragment.companion;
                IssuesPopularFragment fragment = (IssuesPopularFragment) targetValue;
                fragment.triggerFeedback();
                ((FeedbackViewModel) fragment.viewModel4.getValue()).submit(FeedbackIssuesEvent.INSTANCE);
                return;
            }
            case 17:
                ((AdStatusView) targetValue).setVisibility(8);
                return;
            case 18: {
                MergeAudioCompanion companion = MergeAudioFragment.companion;
                MergeAudioViewModel viewModel = ((MergeAudioFragment) targetValue).getViewModel();
                // The view model is reset before the import task starts. EmptyCoroutineContext
                // leaves the task on viewModelScope's own dispatcher.
                viewModel.reset();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ImportRecordingTask(viewModel, null));
                return;
            }
            case 19: {
                ChooseAudioFragmentFactory companion = ChooseAudioFragment.companion;
                ChooseAudioViewModel viewModel = ((ChooseAudioFragment) targetValue).getViewModel();
                viewModel.getClass();
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowSelectionStateJob(viewModel, null));
                return;
            }
            case 20: {
                ChooseAudioStudioCompanion companion = ChooseAudioStudioFragment.companion;
                ChooseAudioStudioViewModel viewModel = ((ChooseAudioStudioFragment) targetValue).getViewModel();
                // The selection count is synced from the selection manager's item list before the
                // mode setup coroutine starts.
                viewModel.updateSelectionCount(viewModel.selectionManager.items.size());
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), ((SessionStateHolder) viewModel.dispatchers).scope, kotlinx.coroutines.CoroutineStart.DEFAULT, new ModeSetupContinuation(viewModel, null));
                return;
            }
            case 21: {
                SubscriptionScreenAction action = ((PaywallState) targetValue).presenter;
                // With no presenter the click does nothing.
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            }
            case 22: {
                TimeInputDialogLauncher companion = TimeInputDialog.Companion;
                TimeInputDialog dialog = (TimeInputDialog) targetValue;
                dialog.getClass();
                KProperty[] properties = TimeInputDialog.PROPERTIES;
                KProperty property = properties[4];
                // The selection type comes from the delegate at property index 4. Its ordinal
                // picks how the four fields are filled.
                int ordinal = ((SelectionType) dialog.timeSelectionType.getValue(dialog, property)).ordinal();
                // Ordinal 0 puts zero in all four fields.
                if (ordinal != 0) {
                    R9.b_2 maxTimeDelegate = dialog.maxTimeInMillis;
                    if (ordinal == 1) {
                        TimeComponentsConverter converter = dialog.timeComponentsProvider;
                        // timeComponentsProvider is set late. Reaching here before it is set
                        // throws UninitializedPropertyAccessException.
                        if (converter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeComponentsProvider");
                            throw null;
                        }
                        // Ordinal 1 fills half the maximum, using long division: 90000 ms gives
                        // 45000 ms, and 90001 ms also gives 45000 ms.
                        TimeComponents components = converter.toComponents(((Number) maxTimeDelegate.getValue(dialog, properties[3])).longValue() / 2, DurationUnit.MILLISECONDS);
                        dialog.getBinding().hoursEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.hours)));
                        dialog.getBinding().minutesEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.minutes)));
                        dialog.getBinding().secondsEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.seconds)));
                        dialog.getBinding().centisEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.centis)));
                    } else {
                        // Only ordinals 1 and 2 are handled past zero. Any other value throws
                        // NoWhenBranchMatchedException.
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        TimeComponentsConverter converter = dialog.timeComponentsProvider;
                        if (converter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("timeComponentsProvider");
                            throw null;
                        }
                        // Ordinal 2 fills the full maximum time from the delegate at property
                        // index 3.
                        TimeComponents components = converter.toComponents(((Number) maxTimeDelegate.getValue(dialog, properties[3])).longValue(), DurationUnit.MILLISECONDS);
                        dialog.getBinding().hoursEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.hours)));
                        dialog.getBinding().minutesEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.minutes)));
                        dialog.getBinding().secondsEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.seconds)));
                        dialog.getBinding().centisEditText.setText(PlatformUtils.toPaddedString(Long.valueOf(components.centis)));
                    }
                } else {
                    dialog.getBinding().hoursEditText.setValue(0);
                    dialog.getBinding().minutesEditText.setValue(0);
                    dialog.getBinding().secondsEditText.setValue(0);
                    dialog.getBinding().centisEditText.setValue(0);
                }
                // 0 is View.VISIBLE. The hours field gets focus when shown, otherwise the minutes
                // field does.
                DialogTimeInputBinding binding = dialog.getBinding();
                (binding.hoursEditText.getVisibility() == 0 ? binding.hoursEditText : binding.minutesEditText).requestFocus();
                return;
            }
            default: {
                // Saved-audio screen: starts the rating prompt check through the view model's
                // shareEvents launcher, in viewModelScope with an empty extra context.
                SavedAudioFragmentFactory companion = SavedAudioFragment.Companion;
                FinishScreenViewModel viewModel = ((SavedAudioFragment) targetValue).getAudioViewModel();
                viewModel.getClass();
                CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                RatingPromptCheckCoroutine block = new RatingPromptCheckCoroutine(viewModel, null);
                EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                viewModel.shareEvents.launch(scope, context, block);
            }
        }
    }
}
