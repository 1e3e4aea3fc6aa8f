/*
 * Immutable value holding a list of amplitude floats plus the index range that was last updated,
 * with equality, hashing and text form built from all three fields. The second constructor lets
 * callers omit either index and get 0 instead.
 */
package app.recorder.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AmplitudesModel {
    /**
     * Stored by reference, so later changes to the list show through this model and change its
     * equals and hashCode results.
     */
    public final ArrayList<Float> amplitudes;
    public final int updatedFromIndex;
    public final int updatedToIndex;

    public AmplitudesModel(ArrayList<Float> amplitudes, int updatedFromIndex, int updatedToIndex) {
        Intrinsics.checkNotNullParameter(amplitudes, "amplitudes");
        this.amplitudes = amplitudes;
        this.updatedFromIndex = updatedFromIndex;
        this.updatedToIndex = updatedToIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AmplitudesModel)) {
            return false;
        }
        AmplitudesModel otherAmplitudesModel = (AmplitudesModel)object;
        // List equality compares element by element, so two models over different lists with equal
        // contents and equal indices are equal.
        if (!Intrinsics.areEqual(this.amplitudes, otherAmplitudesModel.amplitudes)) {
            return false;
        }
        if (this.updatedFromIndex != otherAmplitudesModel.updatedFromIndex) {
            return false;
        }
        return this.updatedToIndex == otherAmplitudesModel.updatedToIndex;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int fromIndex;
        int amplitudesHash = this.amplitudes.hashCode();
        fromIndex = this.updatedFromIndex;
        // Combines as (listHash * 31 + from) * 31 + to; for listHash 1, from 2 and to 3 that gives
        // (31 + 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.updatedToIndex) + (Integer.hashCode(fromIndex) + amplitudesHash * 31) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AmplitudesModel(amplitudes=");
        stringBuilder.append(this.amplitudes);
        stringBuilder.append(", updatedFromIndex=");
        stringBuilder.append(this.updatedFromIndex);
        stringBuilder.append(", updatedToIndex=");
        stringBuilder.append(this.updatedToIndex);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // Default-arguments constructor: bits 2 and 4 of the mask reset the indices to 0.
    public AmplitudesModel(ArrayList<Float> amplitudes, int updatedFromIndex, int updatedToIndex, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 ignores both passed indices and yields a model whose range runs from
        // 0 to 0.
        this(amplitudes, (mask & 2) != 0 ? 0 : updatedFromIndex, (mask & 4) != 0 ? 0 : updatedToIndex);
    }
}
