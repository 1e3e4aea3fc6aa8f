/*
 * Holds one non-null SubscriptionType. Equality, hash and text form all come from that single
 * field, so two instances are equal exactly when their types are equal.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionType;

public final class OpenSubscription {
    public final SubscriptionType type;

    public OpenSubscription(SubscriptionType subscriptionType) {
        // A null type fails here with an exception, so type is never null after construction.
        Intrinsics.checkNotNullParameter(subscriptionType, "type");
        this.type = subscriptionType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSubscription)) {
            return false;
        }
        OpenSubscription openSubscription = (OpenSubscription) obj;
        return Intrinsics.areEqual(this.type, openSubscription.type);
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        // The text reads Open(type=...), not the class name.
        return "Open(type=" + this.type + ")";
    }
}
