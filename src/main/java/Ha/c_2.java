/*
 * Holds no state or behavior; its constructor ignores the marker argument.
 */
package Ha;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class c_2 {

    public c_2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
