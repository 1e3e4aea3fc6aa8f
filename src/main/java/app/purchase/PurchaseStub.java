/*
 * Empty class whose only constructor takes a marker it does not keep.
 */
package app.purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PurchaseStub {
    public PurchaseStub(DefaultConstructorMarker marker) {
    }
}
