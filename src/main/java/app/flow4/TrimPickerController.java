/*
 * Moves the left and right trim pickers held in the saved state. Each is clamped against the
 * opposite end of the ScrollRange, offset by the value from durationLazy, and against the record
 * bounds, and then the playback position is set to match the trim mode. step nudges a picker
 * through the same two methods.
 */
package app.flow4;

import app.feedback2.DeferredValueProvider;
import app.flow2.TrimPickerType;
import app.flow2.TrimViewModel;
import app.picker.ScrollRange;
import app.playback.format.TrimTimeFormatter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.Job;

public final class TrimPickerController {
    public Job job;
    public final TrimViewModel savedState;
    public final InteractionController interaction;
    public final TrimTimeFormatter timeFormatter;
    /**
     * Computed on first read with no locking (LazyThreadSafetyMode.NONE); both scroll methods read
     * it as an Int added to or subtracted from a ScrollRange end.
     */
    public final Object durationLazy;
    public final ScrollRange state;

    static {
        new EmptyConstructorHolder(null);
    }

    public TrimPickerController(TrimViewModel savedStateHelper, InteractionController interactionController, TrimTimeFormatter c) {
        Intrinsics.checkNotNullParameter(savedStateHelper, "savedStateHelper");
        Intrinsics.checkNotNullParameter(interactionController, "interactionController");
        Intrinsics.checkNotNullParameter(c, "trimTimeFormatter");
        this.savedState = savedStateHelper;
        this.interaction = interactionController;
        this.timeFormatter = c;
        DeferredValueProvider provider = new DeferredValueProvider(this, 18);
        durationLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
        state = new ScrollRange(savedStateHelper.getLeftPickerPosition2(), savedStateHelper.getRightPickerPosition2());
    }

    /**
     * Picker ordinal 0 moves the left position through scrollToOffset and ordinal 1 moves the
     * right through scrollToStart, each by 1000 forward or back; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public final void step(TrimPickerType pickerType, boolean forward) {
        int steps = forward ? 1000 : -1000;
        int ordinal = pickerType.ordinal();
        TrimViewModel savedState2 = savedState;

        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            scrollToStart(savedState2.getRightPickerPosition2() + steps);
        } else {
            scrollToOffset(savedState2.getLeftPickerPosition2() + steps);
        }
    }

    public final void scrollToOffset(int offset) {
        // The left picker may go no higher than state.end minus the lazy value and no lower than
        // 0. The floor is applied last, so it wins when the cap is negative: with end 10000 and
        // value 2000, 9000 becomes 8000 and -500 becomes 0.
        int durationDelta = state.end - ((Number) ((Lazy) durationLazy).getValue()).intValue();
        if (offset > durationDelta) {
            offset = durationDelta;
        }
        int minOffset = 0;
        if (offset < 0) {
            offset = 0;
        }

        TrimViewModel trim = savedState;
        trim.leftPickerPosition$delegate.setValue(trim, TrimViewModel.$$delegatedProperties[5], offset);

        int headOffset;
        // Playback follows the new left position: trim mode 0 uses it as is, mode 1 starts 3000
        // earlier, and either result is floored at 0, so left 2000 in mode 1 gives 0.
        int ordinal = trim.getTrimMode2().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            headOffset = trim.getLeftPickerPosition2() - 3000;
            if (headOffset >= 0) {
                minOffset = headOffset;
            }
        } else {
            headOffset = trim.getLeftPickerPosition2();
            if (headOffset >= 0) {
                minOffset = headOffset;
            }
        }
        trim.setPlaybackPosition(minOffset);
    }

    public final void scrollToStart(int offset) {
        // The right picker must stay at least the lazy value past state.start and at most the
        // record duration; the duration cap is applied last, so it wins if the two conflict.
        int minOffset = state.start + ((Number) ((Lazy) durationLazy).getValue()).intValue();
        if (offset < minOffset) {
            offset = minOffset;
        }

        TrimViewModel trim = savedState;
        int totalDuration = trim.getRecord().duration;
        if (offset > totalDuration) {
            offset = totalDuration;
        }

        KProperty property = TrimViewModel.$$delegatedProperties[6];
        trim.rightPickerPosition$delegate.setValue(trim, property, offset);

        int position;
        // Mode 1 plays from the right position capped at the record duration; mode 0 plays from
        // 3000 before it but not before the left picker, so right 10000 with left 8000 gives 8000.
        int ordinal = trim.getTrimMode2().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            position = trim.getRightPickerPosition2();
            totalDuration = trim.getRecord().duration;
            if (position > totalDuration) {
                position = totalDuration;
            }
        } else {
            position = trim.getRightPickerPosition2() - 3000;
            minOffset = trim.getLeftPickerPosition2();
            if (position < minOffset) {
                position = minOffset;
            }
        }
        trim.setPlaybackPosition(position);
    }
}
