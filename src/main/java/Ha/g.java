/*
 * Holds no state or behavior; its constructor ignores the marker argument.
 */
package Ha;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class g {
    public g(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
