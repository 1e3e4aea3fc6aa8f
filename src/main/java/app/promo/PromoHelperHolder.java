/*
 * An empty class whose one constructor takes a marker and does nothing.
 */
package app.promo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromoHelperHolder {
    public PromoHelperHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
