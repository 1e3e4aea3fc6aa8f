/*
 * Holds no state or behavior; its constructor ignores the marker argument.
 */
package Ha;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class l_2 {
    public l_2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
