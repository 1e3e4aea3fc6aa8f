package billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Stateless companion; the marker argument is ignored and no state is kept.
 */
public final class InAppPurchaseConfigCompanion {
    public InAppPurchaseConfigCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
