package app.billing2;

import Z9.h_2;

import j1.k_2;
import j1.w_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.List;

public final class PurchasesCallback implements w_2 {
    public final h_2 continuation;

    public PurchasesCallback(h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(k_2 result, List purchasesList) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(purchasesList, "purchasesList");
        PurchasesResult purchasesResult = new PurchasesResult(result, purchasesList);
        PlatformUtils.resumeSafely(this.continuation, purchasesResult);
    }
}
