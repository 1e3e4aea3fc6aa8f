/*
 * Lifecycle callback that unregisters one BillingListener from an InAppPurchaseManager; observe
 * schedules it for the owner's destroy event. ArrayList.remove takes out only the first equal
 * entry, so a listener observed twice needs both actions to run.
 */
package billing2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import billing.BillingListener;

import kotlin.Unit;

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
