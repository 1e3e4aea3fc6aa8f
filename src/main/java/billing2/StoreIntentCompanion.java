/*
 * Empty type whose constructor accepts only an unused marker argument.
 */
package billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoreIntentCompanion {
    public StoreIntentCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
