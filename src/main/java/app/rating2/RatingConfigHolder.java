/*
 * Carries no state; its constructor takes only a DefaultConstructorMarker and does nothing.
 */
package app.rating2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingConfigHolder {
    public RatingConfigHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
