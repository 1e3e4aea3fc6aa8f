/*
 * Requires a non-null subscription config and creates three lazy values in
 * LazyThreadSafetyMode.NONE, two from DefaultValueFactory with arguments 13 and 14 and one from a
 * DeferredValueProvider that receives this instance.
 */
package subscription.paywall;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig;

import app.feedback2.DeferredValueProvider;
import app.ui.animation.DefaultValueFactory;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class SubscriptionInitializer {
    /**
     * Public mutable slots with no initialiser, so each starts as null.
     */
    public Object initialValue;
    public Object loadedValue;
    public Object pendingValue;

    public SubscriptionInitializer(SubscriptionConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(13));
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefaultValueFactory(14));
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 8));
    }
}
