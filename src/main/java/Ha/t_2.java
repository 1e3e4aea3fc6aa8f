/*
 * Holds no state or behavior; its constructor ignores the marker argument.
 */
package Ha;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class t_2 {
    public t_2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
