/*
 * Produces one of two values for a ScrollController, chosen by the variant fixed at construction.
 */
package app.flow4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScrollValueSupplier implements Function0 {
    public final int variant;
    public final ScrollController this$0;

    public ScrollValueSupplier(ScrollController scrollController, int variant) {
        this.variant = variant;
        this.this$0 = scrollController;
    }

    // Variant 0 clears the scrolling flag; any other variant supplies the interval start position.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableStateFlow stateFlow = this.this$0.scrollingFlag;
                // Re-reads and retries until compareAndSet succeeds, so the flag ends false even
                // if another writer changes it between the read and the set.
                while (true) {
                    Object value = stateFlow.getValue();
                    ((Boolean) value).getClass();
                    if (stateFlow.compareAndSet(value, Boolean.FALSE)) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                // Boxed as a Float, which the scroll property's getValue casts back.
                return (float) this.this$0.savedState.getIntervalStartPosition2();
        }
    }
}
