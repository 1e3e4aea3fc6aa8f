/*
 * An empty class whose one constructor takes a marker and does nothing.
 */
package app.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BillingHelperHolder {
    public BillingHelperHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
