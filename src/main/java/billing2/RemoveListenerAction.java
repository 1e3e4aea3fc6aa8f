package billing2;

import N9.Function1;
import O9.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import billing.BillingListener;

import z9.Unit;

/**
 * Given a LifecycleOwner, removes this listener from the manager's list. The owner itself is only
 * null-checked.
 */
public final class RemoveListenerAction implements Function1 {
    public final InAppPurchaseManager manager;
    public final BillingListener listener;

    public RemoveListenerAction(InAppPurchaseManager inAppPurchaseManager, BillingListener billingListener) {
        this.manager = inAppPurchaseManager;
        this.listener = billingListener;
    }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((LifecycleOwner) p0, "it");
        this.manager.listeners.remove(this.listener);
        return Unit.INSTANCE;
    }
}
