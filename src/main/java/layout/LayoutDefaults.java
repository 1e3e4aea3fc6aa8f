/*
 * An empty class whose constructor takes a marker argument and does nothing.
 */
package layout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutDefaults {
    public LayoutDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
