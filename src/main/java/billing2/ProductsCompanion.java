/*
 * Empty type whose only constructor takes an unused marker argument.
 */
package billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProductsCompanion {
    public ProductsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
