/*
 * Holder whose constructor takes a marker argument and ignores it.
 */
package app.faq3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
