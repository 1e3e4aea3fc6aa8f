/*
 * Packs twelve unrelated one-argument callbacks into one Function1. The constructor fixes a target
 * and a kind, and invoke casts the argument and the target to the types that kind expects, then
 * runs that kind's body. Kinds 0 to 10 each have a case, and any other kind reaches the histogram
 * branch. Most bodies write the argument into the target's state, add an analytics parameter or
 * post a fragment result, then return Unit. Kinds 3 and 7 return a new value instead. Pairing a
 * kind with the wrong argument or target type fails with ClassCastException.
 */
package recorder.ui.bindings;

import audio.recorder.SoundType;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.logging2.ParamsBuilder;

import app.audio.studio.AudioItem;

import app.subscription.plans.ButtonAnimationState;

import app.flow4.ScrollController;

import app.trim.TrimController;

import app.trim.TrimRange;


import app.ringtone.set.RingtoneAdapter;

import app.ringtone.update.RenameAudioDialogLauncher;

import app.dialog.selection.DefaultsMarker;

import com.zenrolio.recorder.commons.ui.widgets.controls.RecordControlsView;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuBottomSheetDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.menu.MenuOption;
import com.zenrolio.recorder.commons.ui.widgets.dialog.rename.RenameAudioDialog;
import com.zenrolio.recorder.commons.ui.widgets.dialog.selectable.SelectableOptionBottomSheetDialog;
import com.zenrolio.recorder.core.old.update.domain.entity.SelectionMode;
import com.zenrolio.recorder.feature.trim.histogram2.TrimHistogramView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import histogram.HistogramInteractionEvent;

import kotlin.reflect.KProperty;

import kotlin.Pair;

import kotlin.Unit;

// Shared function object; kind selects which callback body runs for target
public final class DispatchingListener implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 10 have their own case, and every other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen body; its required runtime type changes with kind, for example
     * RecordControlsView for 0 and TrimController for 1.
     */
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        String value;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // Kind 0: one float becomes the alpha of the discard and save buttons and both
                // their labels, so all four fade together; 0.5f leaves each half transparent.
                float floatValue = ((Float) argument).floatValue();
                KProperty[] recordControlsProperties = RecordControlsView.properties;
                RecordControlsView recordControlsView = (RecordControlsView) target;
                recordControlsView.getDiscardButton().setAlpha(floatValue);
                recordControlsView.getDiscardButtonText().setAlpha(floatValue);
                recordControlsView.getSaveButton().setAlpha(floatValue);
                recordControlsView.getSaveButtonText().setAlpha(floatValue);
                return unit;
            case 1:
                // Kind 1: replaces the controller's current trim range with the new one through
                // its state holder.
                TrimRange trimRange = (TrimRange) argument;
                Intrinsics.checkNotNullParameter(trimRange, "it");
                ((TrimController) target).trimRangeState.setValue(trimRange);
                return unit;
            case 2:
                ParamsBuilder paramsBuilder = (ParamsBuilder) argument;
                Intrinsics.checkNotNullParameter(paramsBuilder, "$this$logEvent");
                // Kind 2: maps the sound type's enum position to the analytics type value: 0 gives
                // ringtone, 1 notification, 2 alarm, and any other position throws
                // NoWhenBranchMatchedException, so a new constant needs its own branch here.
                int ordinal = ((SoundType) target).ordinal();
                if (ordinal == 0) {
                    value = "ringtone";
                } else if (ordinal == 1) {
                    value = "notification";
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    value = "alarm";
                }
                // Added to the builder's parameter list, so each call contributes one type entry.
                paramsBuilder.params.add(ParamsBuilder.createParam("type", value));
                return unit;
            case 3:
                AudioItem audioItem = (AudioItem) argument;
                // Kind 3: returns a copy of the item whose selection mode is Active, flagged true
                // only when its file URI equals the target item's URI; mapping a list through this
                // marks just the target's row.
                return AudioItem.copy(audioItem, null, null, new SelectionMode.Active(Intrinsics.areEqual(audioItem.fileUri, ((AudioItem) target).fileUri), 0, 2, null), 767);
            case 4:
                ((ButtonAnimationState) target).progress = ((Float) argument).floatValue();
                return unit;
            case 5:
                float floatValue2 = ((Float) argument).floatValue();
                ((ScrollController) target).savedState.setIntervalStartPosition((int) floatValue2);
                return unit;
            case 6:
                // Kind 6: puts the chosen option under KEY_MENU_OPTION and merges in the dialog's
                // optional extras. It posts the bundle as a fragment result under the dialog's
                // request key, then dismisses the dialog.
                MenuOption menuOption = (MenuOption) argument;
                KProperty[] menuProperties = MenuBottomSheetDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(menuOption, "it");
                MenuBottomSheetDialog menuBottomSheetDialog = (MenuBottomSheetDialog) target;
                menuBottomSheetDialog.getClass();
                Bundle bundle = androidx.core.os.BundleKt.bundleOf(new Pair("KEY_MENU_OPTION", menuOption));
                KProperty[] menuDelegatedProperties = MenuBottomSheetDialog.delegatedProperties;
                Bundle extras = (Bundle) menuBottomSheetDialog.bundle$delegate.getValue(menuBottomSheetDialog, menuDelegatedProperties[4]);
                // Extras are merged after the option, so an extras entry under the same key
                // overwrites the option.
                if (extras != null) {
                    bundle.putAll(extras);
                }
                androidx.fragment.app.FragmentKt.setFragmentResult(menuBottomSheetDialog, (String) menuBottomSheetDialog.requestKey$delegate.getValue(menuBottomSheetDialog, menuDelegatedProperties[2]), bundle);
                // dismissAllowingStateLoss does not throw if the dialog's state has already been
                // saved.
                menuBottomSheetDialog.dismissAllowingStateLoss();
                return unit;
            case 7:
                // Kind 7: pairs the child view with the ViewHolder of this RecyclerView that
                // contains it; the second element is null when the view is not inside one of its
                // items.
                View view = (View) argument;
                Intrinsics.checkNotNullParameter(view, "child");
                return new Pair(view, ((RecyclerView) target).findContainingViewHolder(view));
            case 8:
                // Kind 8: looks up the clicked position in the adapter's current list and passes
                // that item to the click listener; a position outside the list throws
                // IndexOutOfBoundsException.
                int intValue = ((Integer) argument).intValue();
                RingtoneAdapter ringtoneAdapter = (RingtoneAdapter) target;
                ringtoneAdapter.itemClickListener.invoke(ringtoneAdapter.getCurrentList().get(intValue));
                return unit;
            case 9:
                ParamsBuilder eventParams = (ParamsBuilder) argument;
                RenameAudioDialogLauncher renameAudioDialogLauncher = RenameAudioDialog.Companion;
                Intrinsics.checkNotNullParameter(eventParams, "$this$logEvent");
                // Kind 9: adds a context parameter only when the dialog's params carry an
                // analytics context; if it is null, the event goes without one.
                String context = ((RenameAudioDialog) target).getParams().analyticsEventContext;
                if (context != null) {
                    eventParams.params.add(ParamsBuilder.createParam("context", context));
                }
                return unit;
            case 10:
                ((Integer) argument).intValue();
                DefaultsMarker defaultsMarker = SelectableOptionBottomSheetDialog.Companion;
                SelectableOptionBottomSheetDialog selectableOptionBottomSheetDialog = (SelectableOptionBottomSheetDialog) target;
                selectableOptionBottomSheetDialog.getClass();
                KProperty[] selectableProperties = SelectableOptionBottomSheetDialog.delegatedProperties;
                // Kind 10 repeats kind 6 for the selected index: the request key comes from
                // delegated property 3 and the extras from property 4. Extras merge after the
                // index, so a clashing key wins, and then the result is posted and the dialog
                // dismissed.
                String requestKey = (String) selectableOptionBottomSheetDialog.requestKey$delegate.getValue(selectableOptionBottomSheetDialog, selectableProperties[3]);
                Bundle resultBundle = androidx.core.os.BundleKt.bundleOf(new Pair("KEY_SELECTED_OPTION_INDEX", (Integer) argument));
                Bundle resultExtras = (Bundle) selectableOptionBottomSheetDialog.bundle$delegate.getValue(selectableOptionBottomSheetDialog, selectableProperties[4]);
                if (resultExtras != null) {
                    resultBundle.putAll(resultExtras);
                }
                androidx.fragment.app.FragmentKt.setFragmentResult(selectableOptionBottomSheetDialog, requestKey, resultBundle);
                selectableOptionBottomSheetDialog.dismissAllowingStateLoss();
                return unit;
            default:
                // Default kind: passes each histogram interaction event unchanged to the view's
                // event listener.
                HistogramInteractionEvent event = (HistogramInteractionEvent) argument;
                int defaultValue = TrimHistogramView.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(event, "event");
                ((TrimHistogramView) target).eventListener.invoke(event);
                return unit;
        }
    }
}
