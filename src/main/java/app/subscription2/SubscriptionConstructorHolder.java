/*
 * A stateless type whose only constructor takes and ignores a DefaultConstructorMarker argument.
 */
package app.subscription2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionConstructorHolder {
    public SubscriptionConstructorHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
