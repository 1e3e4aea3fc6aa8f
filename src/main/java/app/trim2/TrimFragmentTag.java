/*
 * Has no fields or behaviour; its constructor only takes a marker.
 */
package app.trim2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrimFragmentTag {
    public TrimFragmentTag(DefaultConstructorMarker $constructor_marker) {
    }
}
