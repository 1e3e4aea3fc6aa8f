package app.billing2;

import Z9.h_2;

import j1.k_2;
import j1.v_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.ArrayList;

public final class PurchaseHistoryCallback implements v_2 {
    public final h_2 continuation;

    public PurchaseHistoryCallback(h_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Wraps the result and the history list, which may be null and is not checked, and resumes the
     * continuation through resumeSafely.
     */
    public final void a(k_2 result, ArrayList list) {
        Intrinsics.checkNotNullParameter(result, "result");
        PurchaseHistoryResult purchaseHistoryResult = new PurchaseHistoryResult(result, list);
        PlatformUtils.resumeSafely(this.continuation, purchaseHistoryResult);
    }
}
