/*
 * One Function1 class that behaves in one of two ways, chosen by mode. Mode 0 takes an
 * AnalyticsEvent and offers it to the view model's events. Any other mode takes a ParamsBuilder
 * and adds a "type" parameter naming the current trim mode.
 */
package app.trim2;

import app.analytics.AnalyticsEvent;
import app.logging2.ParamsBuilder;
import audio.recorder.Direction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrimAnalyticsLogger implements Function1 {
    public final int mode;
    public final TrimViewModel viewModel;

    /** The seek debouncer's block (mode 0). */
    public TrimAnalyticsLogger(TrimViewModel trimViewModel) {
        this(trimViewModel, 0);
    }

    /**
     * Any value other than 0 selects the parameter-building branch.
     */
    public TrimAnalyticsLogger(TrimViewModel trimViewModel, int i2) {
        this.mode = i2;
        this.viewModel = trimViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AnalyticsEvent it = (AnalyticsEvent) obj;
                // Rejects a null event before offering it.
                Intrinsics.checkNotNullParameter(it, "it");
                this.viewModel.events.offer(it);
                return Unit.INSTANCE;
            default:
                ParamsBuilder logEvent = (ParamsBuilder) obj;
                Intrinsics.checkNotNullParameter(logEvent, "$this$logEvent");
                // Ordinal 0 is logged as "sides" and ordinal 1 as "middle"; any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = ((Direction) this.viewModel.getTrimMode().getValue()).ordinal();
                String str;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "middle";
                } else {
                    str = "sides";
                }
                // Appends to the builder's params, so running this twice on one builder adds two
                // "type" entries.
                logEvent.params.add(ParamsBuilder.createParam("type", str));
                return Unit.INSTANCE;
        }
    }
}
