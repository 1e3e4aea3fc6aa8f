/*
 * Empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package promo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InterstitialDefaultsMarker {
    public InterstitialDefaultsMarker(DefaultConstructorMarker marker) {}
}
