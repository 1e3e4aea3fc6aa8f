package app.billing2;

import Z9.h_2;

import j1.k_2;
import j1.s_2;

import kotlin.jvm.internal.Intrinsics;

import app.util.PlatformUtils;

import java.util.ArrayList;

public final class ProductDetailsCallback implements s_2 {
    public final h_2 continuation;

    public ProductDetailsCallback(h_2 continuation) {
        this.continuation = continuation;
    }

    /**
     * Wraps the result and the list, which may be null and is not checked, and resumes the
     * continuation through resumeSafely.
     */
    public final void a(k_2 result, ArrayList list) {
        Intrinsics.checkNotNullParameter(result, "result");
        ProductDetailsResult productDetailsResult = new ProductDetailsResult(result, list);
        PlatformUtils.resumeSafely(this.continuation, productDetailsResult);
    }
}
