/*
 * A SequencedState with sequence -1, shared through the single instance lowest. That value sits
 * below any non-negative sequence.
 */
package app.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LowestSequence extends SequencedState {
    public static final LowestSequence lowest = new LowestSequence(-1, null);

    public LowestSequence(int i, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, defaultConstructorMarker);
    }
}
