/*
 * A two-argument fragment-result handler for a TrimFragment, where $r8$classId picks one of eight
 * branches. Two branches finish a trim using a direction taken from the bundle, one applies a time
 * typed for a trim picker, and one saves under a new name. The other four log clicks from the
 * trim-sides and delete-middle confirmation dialogs, and the confirm clicks also apply a trim
 * mode. The request key is never used, but every branch still requires it to be non-null, and all
 * return kotlin.Unit.INSTANCE.
 */
package app.trim2;

import android.os.Bundle;

import com.zenrolio.recorder.feature.trim.TrimFragment;

import kotlin.NoWhenBranchMatchedException;
import audio.recorder.Direction;
import app.ui.timeinput.SelectionType;
import app.flow2.TrimPickerType;
import app.flow2.TrimResultType;

public final class TrimResultListener implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final TrimFragment $tmp0_rcvr;

    public TrimResultListener(TrimFragment trimFragment, int classId) {
        this.$r8$classId = classId;
        this.$tmp0_rcvr = trimFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrimResultType trimResultType;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        TrimFragment trimFragment = this.$tmp0_rcvr;
        String requestKey = (String) obj;
        Bundle bundle = (Bundle) obj2;
        switch (this.$r8$classId) {
            case 0:
                {
                    // A missing UNIQUE_ID throws IllegalStateException. A string that is not a
                    // Direction constant name makes Direction.valueOf throw
                    // IllegalArgumentException. Otherwise the trim finishes with SAVE_AND_REPLACE
                    // and a null file name.
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    String string = bundle.getString("UNIQUE_ID");
                    if (string == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    trimResultType = TrimResultType.SAVE_AND_REPLACE;
                    trimFragment.getViewModel().finishTrim(Direction.valueOf(string), trimResultType, null);
                    return unit;
                }
            case 1:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    // Unless both keys are present, nothing happens. The selection type is used
                    // only if it is a SelectionType instance; any other stored value becomes null
                    // and is ignored as well.
                    if (bundle.containsKey("KEY_ARG_TIME") && bundle.containsKey("KEY_ARG_TIME_SELECTION_TYPE")) {
                        TrimViewModel viewModel = trimFragment.getViewModel();
                        Object obj3 = bundle.get("KEY_ARG_TIME_SELECTION_TYPE");
                        SelectionType selectionType = null;
                        if (obj3 instanceof SelectionType) {
                            selectionType = (SelectionType) obj3;
                        }
                        // Bundle.getInt yields 0 if the stored value is not an int.
                        int time = bundle.getInt("KEY_ARG_TIME");
                        viewModel.getClass();
                        if (selectionType != null) {
                            // The switch-map entry for the selection type's ordinal decides the
                            // picker: an entry of 1 means LEFT, and any other entry means RIGHT.
                            TrimPickerType trimPickerType = (TrimSwitchMaps.$SwitchMap$recorder$Direction[selectionType.ordinal()] == 1) ? TrimPickerType.LEFT : TrimPickerType.RIGHT;
                            int ordinal = trimPickerType.ordinal();
                            int currentTime;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                currentTime = viewModel.getTrimEndTime();
                            } else {
                                currentTime = viewModel.getTrimStartTime();
                            }
                            // The step is computed from the gap between the typed time and the
                            // picker's current time. For example, a RIGHT picker at 9000 with a
                            // typed time of 6000 gives -3000, which goes to computeStep with
                            // seekStepLarge; the result is applied with the flag true. An ordinal
                            // other than 0 or 1 throws NoWhenBranchMatchedException.
                            viewModel.applyTrimTime(trimPickerType, viewModel.computeStep(trimPickerType, time - currentTime, viewModel.seekStepLarge), true);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    TrimViewModel viewModel = trimFragment.getViewModel();
                    String name = bundle.getString("RECORD_NAME");
                    String extension = bundle.getString("RECORD_EXTENSION");
                    viewModel.getClass();
                    // The trim finishes as a new file only when name and extension are both
                    // non-null and not blank; otherwise the result has no effect. The file name is
                    // built by A.a_2.C from name, "." and extension.
                    if (name != null && !kotlin.text.StringsKt.isBlank(name) && extension != null && !kotlin.text.StringsKt.isBlank(extension)) {
                        String fileName = A.a_2.C(name, ".", extension);
                        // The direction is the current value of the view model's trim-mode state,
                        // not something read from the bundle.
                        Direction direction = (Direction) viewModel.trimModeState.flow.getValue();
                        trimResultType = TrimResultType.SAVE_AS_NEW_FILE;
                        viewModel.finishTrim(direction, trimResultType, fileName);
                    }
                    return unit;
                }
            case 3:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                    (trimFragment.getLogger()).logEvent("TrimConfirmationDialogTrimClick");
                    // The trim-sides dialog's confirm click is logged and then applies
                    // Direction.SIDES.
                    trimFragment.getViewModel().onTrimModeClicked(Direction.SIDES);
                    return unit;
                }
            case 4:
                {
                    // The cancel branches, this one and case 6, only log the click and change no
                    // state.
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                    (trimFragment.getLogger()).logEvent("TrimConfirmationDialogCancelClick");
                    return unit;
                }
            case 5:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                    (trimFragment.getLogger()).logEvent("DeletePartConfirmationDialogDeleteClick");
                    // The delete-middle dialog's confirm click is logged and then applies
                    // Direction.MIDDLE.
                    trimFragment.getViewModel().onTrimModeClicked(Direction.MIDDLE);
                    return unit;
                }
            case 6:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "<unused var>");
                    (trimFragment.getLogger()).logEvent("DeletePartConfirmationDialogCancelClick");
                    return unit;
                }
            default:
                {
                    TrimCompanion companion = TrimFragment.Companion;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                    // Reached for every classId outside 0 to 6. It has the same checks and
                    // exceptions as case 0, but finishes with SAVE_AS_NEW_FILE.
                    String string = bundle.getString("UNIQUE_ID");
                    if (string == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    trimResultType = TrimResultType.SAVE_AS_NEW_FILE;
                    trimFragment.getViewModel().finishTrim(Direction.valueOf(string), trimResultType, null);
                    return unit;
                }
        }
    }
}
