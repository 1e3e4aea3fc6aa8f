/*
 * Holds no state; its only constructor ignores its argument.
 */
package app.promotion;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromotionDefaults {
    public PromotionDefaults(DefaultConstructorMarker marker) {
    }
}
