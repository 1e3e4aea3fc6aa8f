/*
 * Produces one value per call, chosen by the kind number given at construction and computed from
 * the single target object. Each case casts the target to the type it needs, then reads intent
 * extras, builds adapters, popup menus, drawables or view bindings, or performs a side effect and
 * returns Unit. Nothing is cached here, so each invoke recomputes and repeats any side effect.
 * Callers must pair each kind with a target of the matching type.
 */
package app.feedback2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.channels.Channel;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.choose.studio.ChooseAudioStudioFragment;
import com.zenrolio.audio.editor.ui.commons.MainToolbarUiState;
import com.zenrolio.audio.editor.ui.main.editor.EditFunctionListFragment;
import com.zenrolio.audio.editor.ui.main.studio.item.AudioItemViewHolder;
import com.zenrolio.audio.editor.ui.ringtone.SetRingtoneFragment;
import com.zenrolio.audio.editor.ui.saved.SavedAudioFragment;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseActivity;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;
import com.zenrolio.recorder.commons.path.FilePath;
import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogRenameBinding;
import com.zenrolio.recorder.commons.ui.widgets.databinding.DialogTimeInputBinding;
import com.zenrolio.recorder.commons.ui.widgets.dialog.TimeInputDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuBottomSheetDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.audio.studio.AudioItem;
import app.choose.AudioEditorModel;
import app.choose.ChooseAudioCallbacks;
import app.choose.audio.ChooseAudioStudioCompanion;
import app.choose.audio.ChooseAudioViewModel;
import app.dialog.selection.DefaultsMarker;
import app.dialog.selection.SelectableOptionAdapter;
import app.editor.snapshot.SnapshotController;
import app.flow4.TrimPickerController;
import app.subscription.plans.ButtonAnimationState;
import app.flow4.TrimViewModel;
import app.main.nav.OpenDrawerCommand;
import app.menu.MenuAdapter;
import app.menu.MenuSeparatorDecoration;
import app.permissions.PermissionFragmentHandler;
import app.purchase.PurchaseLauncher;
import app.recorder.path.PathUtils;
import app.ringtone.set.RingtoneAdapter;
import app.ringtone.set.SetRingtoneEventHandler;
import app.ringtone.set.SetRingtoneFragmentFactory;
import app.ringtone.set.SetRingtoneViewModel;
import app.ringtone.update.RenameAudioDialogLauncher;
import app.saved.audio.FinishScreenViewModel;
import app.saved.audio.SavedAudioAdapter;
import app.saved.audio.SavedAudioFragmentFactory;
import app.settings4.StoragePathSettings;
import app.storage.StorageRoots;
import app.subscription2.ConstructorMarkerHolder;
import app.toolbar.ToolbarPopupMenu;
import app.ui.ActivityViewModel;
import app.ui.timeinput.TimeInputDialogLauncher;
import app.util.PlatformUtils;
import app.viewmodel.CommandChannelViewModel;
import editor.toolbar.ToolbarMenuHider;
import app.permissions.StoragePermissionLogger;
import androidx.core.content.ContextCompat;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import recorder.ui.bindings.DispatchingListener;
import savedaudio.ui.SavedAudioItemViewModelFactory;
import selection.PendingSelection;
import widget.slider.BaseSliderView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

// Lazily computed values; the kind selects which value the target yields.
public final class DeferredValueProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 24 have their own cases, and any other value uses the
     * default slider case.
     */
    public final int kind;
    /**
     * Each case casts this to the type it needs, so a wrong pairing fails with ClassCastException
     * on invoke; only case 7 tolerates null.
     */
    public final Object target;

    public DeferredValueProvider(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Smallest step for case 18, kept when the duration is 50 or less.
        int step = 1;
        // Stays null so that case 2 can leave out the storage permission; filterNotNull then drops
        // the null entry.
        String noPermission = null;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                FeedbackActivity.Companion feedbackLauncher = FeedbackActivity.Companion;
                // Returns the config the activity was started with; a missing extra ends in the
                // exception below rather than a null config.
                Intent intent = ((FeedbackActivity) obj).getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
                Object feedbackParcelable = PlatformUtils.getParcelableExtraCompat(intent, "KEY_CONFIG", FeedbackConfig.class);
                if (feedbackParcelable != null) {
                    return (FeedbackConfig) feedbackParcelable;
                }
                throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
            case 1:
                return new MainToolbarUiState.Title(((AudioEditorModel) obj).getTitleRes(), false);
            case 2:
                // Builds the runtime permissions to request. Record-audio is always included, and
                // a storage permission is added only when the saved directory differs, ignoring
                // case, from the first external storage root.
                StoragePathSettings storagePathSettings = (StoragePathSettings) ((PermissionFragmentHandler) obj).fileLocationPreferences;
                String dirPath = storagePathSettings.getDirPath();
                StorageRoots storageRoots = (StorageRoots) storagePathSettings.storagePaths;
                storageRoots.getClass();
                Intrinsics.checkNotNullParameter(dirPath, "path");
                FilePath filePath = (FilePath) CollectionsKt.firstOrNull(storageRoots.getExternalDirs());
                String str = filePath != null ? filePath.path : null;
                // With no external roots, the comparison path falls back to one made by
                // PathUtils.addTrailingSeparator.
                if (str == null) {
                    FilePath.Companion.getClass();
                    str = PathUtils.addTrailingSeparator("");
                }
                // Example: a dirPath equal to the first root gives a null second element and a
                // one-entry result; any other dirPath gives two entries.
                return (String[]) ArraysKt.filterNotNull(new String[]{"android.permission.RECORD_AUDIO", !dirPath.equalsIgnoreCase(str) ? StoragePermissionLogger.getStoragePermission() : noPermission}).toArray(new String[0]);
            case 3:
                PendingSelection pendingSelection = (PendingSelection) obj;
                // -1 means nothing is pending. Example: pending 3, current 1 becomes current 3,
                // pending -1, so a second call changes nothing.
                int pendingValue = pendingSelection.pending;
                if (pendingValue != -1) {
                    pendingSelection.current = pendingValue;
                    pendingSelection.pending = -1;
                }
                return unit;
            case 4:
                PurchaseActivity.Companion purchaseLauncher = PurchaseActivity.Companion;
                Intent intent2 = ((PurchaseActivity) obj).getIntent();
                Intrinsics.checkNotNullExpressionValue(intent2, "getIntent(...)");
                Object purchaseParcelable = PlatformUtils.getParcelableExtraCompat(intent2, "KEY_CONFIG", PurchaseConfig.class);
                if (purchaseParcelable != null) {
                    return (PurchaseConfig) purchaseParcelable;
                }
                throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG.");
            case 5:
                ChooseAudioStudioCompanion chooseAudioStudioFragmentFactory = ChooseAudioStudioFragment.companion;
                ChooseAudioStudioFragment chooseAudioStudioFragment = (ChooseAudioStudioFragment) obj;
                // FunctionRefAdapter kinds 11 (onNativeAdShown) and 12 (onItemClicked), written in place.
                ChooseAudioViewModel studioViewModel = chooseAudioStudioFragment.getViewModel();
                return new ChooseAudioCallbacks(shown -> { studioViewModel.onNativeAdShown((Boolean) shown); return Unit.INSTANCE; }, item -> { studioViewModel.onItemClicked((AudioItem) item); return Unit.INSTANCE; });
            case 6:
                ToolbarMenuHider toolbarMenuHider = (ToolbarMenuHider) obj;
                // The menu is anchored at the hider's anchor view with the gravity value passed
                // here, and it is inflated before hideMenuItems so the items to hide exist.
                ToolbarPopupMenu toolbarPopupMenu = new ToolbarPopupMenu(toolbarMenuHider.context, toolbarMenuHider.anchor, 8388613, 0, 0, 24, null);
                toolbarPopupMenu.inflate(toolbarMenuHider.menuId);
                ToolbarMenuHider.hideMenuItems(toolbarPopupMenu, toolbarMenuHider.hiddenMenuItems);
                // Each clicked item is offered to the clicks channel; offer does not suspend, and
                // its boolean result becomes the listener's return value.
                toolbarPopupMenu.setOnMenuItemClickListener(item -> toolbarMenuHider.clicks.offer(item));
                return toolbarPopupMenu;
            case 7:
                SnapshotController snapshotController = (SnapshotController) obj;
                // A null controller is allowed and just yields Unit.
                if (snapshotController != null) {
                    Channel updates = snapshotController.getRefreshEvent();
                    // A refresh signal is sent only while detection is enabled.
                    if (snapshotController.getDetectionEnabled()) {
                        updates.offer(unit);
                    }
                }
                return unit;
            case 8:
                // A null target throws NullPointerException here; any other target reaches the
                // IllegalStateException below.
                obj.getClass();
                throw new IllegalStateException("Component is not attached");
            case 9:
                ((CommandChannelViewModel) ((ActivityViewModel) ((EditFunctionListFragment) obj).sharedViewModelDelegate.getValue())).send(OpenDrawerCommand.INSTANCE);
                return unit;
            case 10:
                KProperty[] recordControlsProperties = RecordControlsView.properties;
                // Alpha is clamped into 0..1, so for example 1.3 becomes 1.0 and -0.2 becomes 0.0.
                return kotlin.ranges.RangesKt.coerceIn(((RecordControlsView) obj).getSaveButton().getAlpha(), 0.0f, 1.0f);
            case 11:
                TimeInputDialogLauncher timeInputDialogLauncher = TimeInputDialog.Companion;
                Context timeInputContext = ((TimeInputDialog) obj).requireContext();
                Intrinsics.checkNotNullExpressionValue(timeInputContext, "requireContext(...)");
                LayoutInflater timeInputInflater = LayoutInflater.from(timeInputContext);
                Intrinsics.checkNotNullExpressionValue(timeInputInflater, "from(...)");
                // Inflated with a null parent and attachToRoot false, so the root stays detached;
                // bind then maps the views of that layout.
                return DialogTimeInputBinding.bind(timeInputInflater.inflate(R.layout.dialog_time_input, null, false));
            case 12:
                ContentScrollView contentScrollView = (ContentScrollView) obj;
                int drawableResId = contentScrollView.backgroundResId;
                Context viewContext = contentScrollView.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                // getDrawable gives null for a resource it cannot load, and that case throws
                // instead of returning null.
                Drawable drawable = ContextCompat.getDrawable(viewContext, drawableResId);
                if (drawable != null) {
                    return drawable;
                }
                throw new IllegalStateException("Required value was null.");
            case 13:
                KProperty[] audioItemProperties = AudioItemViewHolder.bindingProperties;
                return ((AudioItem) obj).playbackState.progress;
            case 14:
                KProperty[] viewHolderProperties = AudioItemViewHolder.bindingProperties;
                // Height is 0 until the item view has been laid out.
                return (float) ((AudioItemViewHolder) obj).itemView.getHeight();
            case 15:
                return ((ButtonAnimationState) obj).progress;
            case 16:
                android.view.View promoLabelVertical = (android.view.View) obj;
                // The corner size 4 is converted by applyDimension with unit code 1 and the system
                // display metrics, not the view's own context.
                MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(new ShapeAppearanceModel().withCornerSize(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())));
                // Side effect: the drawable becomes the view's background and is also returned.
                promoLabelVertical.setBackground(materialShapeDrawable);
                return materialShapeDrawable;
            case 17:
                return ((TrimViewModel) obj).savedState.getRecord();
            case 18:
                // Step size grows with the maximum value: 1, 50 or 500
                int maxValue = ((TrimPickerController) obj).savedState.getRecord().duration;
                // Example: a duration of 300 is at most 500 and above 50, so the step is 50; 50
                // keeps step 1; 501 gives 500.
                int threshold = 500;
                if (maxValue <= 500) {
                    threshold = 50;
                    if (maxValue > 50) {
                        step = threshold;
                    }
                } else {
                    step = threshold;
                }
                return step;
            case 19:
                KProperty[] menuProperties = MenuBottomSheetDialog.delegatedProperties;
                // Options come from the dialog's delegated property at index 1, and clicks go
                // through a DispatchingListener built with the value 6.
                return new MenuAdapter((List) ((MenuBottomSheetDialog) obj).menuOptions$delegate.getValue((MenuBottomSheetDialog) obj, menuProperties[1]), new DispatchingListener((MenuBottomSheetDialog) obj, 6));
            case 20:
                // Separator plus the margin above and below it, e.g. 2 + 8 * 2 = 18.
                return ((Number) ((MenuSeparatorDecoration) obj).getSeparatorHeight().getValue()).intValue() + (((Number) ((MenuSeparatorDecoration) obj).getVerticalMargin().getValue()).intValue() * 2);
            case 21:
                SetRingtoneFragmentFactory setRingtoneFragmentFactory = SetRingtoneFragment.Companion;
                // Item clicks reach the fragment view model's onRingtoneItemClicked through a
                // handler that names that method and its signature.
                return new RingtoneAdapter(new SetRingtoneEventHandler(1, ((SetRingtoneFragment) obj).getViewModel(), SetRingtoneViewModel.class, "onRingtoneItemClicked", "onRingtoneItemClicked(Lcom/zenrolio/audio/editor/ui/ringtone/RingtoneItem;)V", 0, 0));
            case 22:
                RenameAudioDialogLauncher renameAudioDialogLauncher = RenameAudioDialog.Companion;
                Context renameContext = ((RenameAudioDialog) obj).requireContext();
                Intrinsics.checkNotNullExpressionValue(renameContext, "requireContext(...)");
                LayoutInflater renameInflater = LayoutInflater.from(renameContext);
                Intrinsics.checkNotNullExpressionValue(renameInflater, "from(...)");
                return DialogRenameBinding.bind(renameInflater.inflate(R.layout.dialog_rename, null, false));
            case 23:
                SavedAudioFragmentFactory savedAudioFragmentFactory = SavedAudioFragment.Companion;
                SavedAudioFragment savedAudioFragment = (SavedAudioFragment) obj;
                // getViewLifecycleOwner throws while the fragment has no view, so this case must
                // run only after the view is created.
                Lifecycle lifecycle = savedAudioFragment.getViewLifecycleOwner().getLifecycle();
                SavedAudioItemViewModelFactory savedAudioItemViewModelFactory = savedAudioFragment.presenterFactory;
                // Four handlers forward ad-shown, popup action, set-as-ringtone and share events
                // to the audio view model, each naming its target method.
                if (savedAudioItemViewModelFactory != null) {
                    return new SavedAudioAdapter(lifecycle, savedAudioItemViewModelFactory, new SetRingtoneEventHandler(1, savedAudioFragment.getAudioViewModel(), FinishScreenViewModel.class, "onNativeAdShown", "onNativeAdShown(Z)V", 0, 1), new SetRingtoneEventHandler(1, savedAudioFragment.getAudioViewModel(), FinishScreenViewModel.class, "onItemPopupActionClicked", "onItemPopupActionClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItemPopupAction;)V", 0, 2), new SetRingtoneEventHandler(1, savedAudioFragment.getAudioViewModel(), FinishScreenViewModel.class, "onItemSetAsRingtoneClicked", "onItemSetAsRingtoneClicked(Lcom/zenrolio/audio/editor/ui/main/studio/item/AudioItem;)V", 0, 4), new SetRingtoneEventHandler(1, savedAudioFragment.getAudioViewModel(), FinishScreenViewModel.class, "onShareOptionClicked", "onShareOptionClicked(Lcom/zenrolio/audio/editor/ui/saved/ShareOption;)V", 0, 3));
                }
                // An unset presenterFactory throws here instead of building an adapter.
                Intrinsics.throwUninitializedPropertyAccessException("savedAudioItemViewModelFactory");
                throw null;
            case 24:
                DefaultsMarker defaultsMarker = SelectableOptionBottomSheetDialog.Companion;
                SelectableOptionBottomSheetDialog selectableOptionBottomSheetDialog = (SelectableOptionBottomSheetDialog) obj;
                selectableOptionBottomSheetDialog.getClass();
                KProperty optionsProperty = SelectableOptionBottomSheetDialog.delegatedProperties[2];
                // Options are read from the delegated property at index 2, and clicks go through a
                // DispatchingListener built with the value 10.
                List options = (List) selectableOptionBottomSheetDialog.options$delegate.getValue(selectableOptionBottomSheetDialog, optionsProperty);
                DispatchingListener dispatchingListener = new DispatchingListener(selectableOptionBottomSheetDialog, 10);
                return new SelectableOptionAdapter(options, dispatchingListener);
            default:
                // Any kind outside 0..24 ends up here and treats the target as a slider.
                return ((BaseSliderView) obj).getItems();
        }
    }
}
