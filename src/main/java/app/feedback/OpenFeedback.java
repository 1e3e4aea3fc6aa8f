/*
 * Event value naming the screen that feedback was opened from. Equality and the hash code depend
 * only on that screen.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import screens.CameFromScreen;

public final class OpenFeedback implements FeedbackEvent {
    public final CameFromScreen cameFrom;

    public OpenFeedback(CameFromScreen cameFrom) {
        Intrinsics.checkNotNullParameter(cameFrom, "cameFrom");
        this.cameFrom = cameFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        // The screens are compared with ==, so only the same instance counts as equal.
        return this == obj || ((obj instanceof OpenFeedback) && this.cameFrom == ((OpenFeedback) obj).cameFrom);
    }

    @Override
    public final int hashCode() {
        return this.cameFrom.hashCode();
    }

    public final String toString() {
        return "OpenFeedback(cameFrom=" + this.cameFrom + ")";
    }
}
