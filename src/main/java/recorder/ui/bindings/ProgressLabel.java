/*
 * Immutable pairing of a position with its display text; a null formatted time throws at
 * construction.
 */
package recorder.ui.bindings;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressLabel {
    public final String formattedTime;
    public final int position;

    public ProgressLabel(int position, String formattedTime) {
        Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
        this.position = position;
        this.formattedTime = formattedTime;
    }
}
