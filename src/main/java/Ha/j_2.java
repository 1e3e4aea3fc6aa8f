/*
 * Holds no state or behavior; its constructor ignores the marker argument.
 */
package Ha;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class j_2 {
    public j_2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
