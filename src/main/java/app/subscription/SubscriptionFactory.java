/*
 * Holds no state; its constructor ignores the marker argument.
 */
package app.subscription;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SubscriptionFactory {
    public SubscriptionFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
