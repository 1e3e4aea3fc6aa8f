/*
 * Empty companion type with no fields or methods; its constructor ignores its marker argument.
 */
package app.histogram;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistogramStateCompanion {
    public HistogramStateCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
