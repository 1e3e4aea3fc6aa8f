/*
 * Type with no state; its constructor ignores the DefaultConstructorMarker argument.
 */
package permission.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {

    public DefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
