/*
 * Holds the suspended state of GooglePlayInAppStore.queryPurchaseHistory. On resume, invokeSuspend
 * saves the result, sets the sign bit of label and calls queryPurchaseHistory again with the store
 * and this continuation.
 */
package app.billing;

import app.prefs.KeyValueStore;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingContinuation extends ContinuationImpl {
    public KeyValueStore client;
    public GooglePlayInAppStore owner;
    public Object result;
    public int label;
    public final GooglePlayInAppStore outer;

    public BillingContinuation(GooglePlayInAppStore store, ContinuationImpl completion) {
        super(completion);
        this.outer = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return GooglePlayInAppStore.queryPurchaseHistory(this.outer, this);
    }
}
