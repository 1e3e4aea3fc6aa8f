/*
 * The base for sequenced states. Each state holds one int sequence, fixed when it is constructed.
 */
package app.datastore;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SequencedState {

    public final int sequence;

    public SequencedState(int i, DefaultConstructorMarker defaultConstructorMarker) {
        this.sequence = i;
    }
}
