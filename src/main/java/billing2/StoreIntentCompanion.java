package billing2;

import O9.DefaultConstructorMarker;

/**
 * Stateless holder, created once as StoreIntentBuilder.Companion; the marker argument is ignored.
 */
public final class StoreIntentCompanion {
    public StoreIntentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
