package app.flow2;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a fragment result's bundle to a one-argument handler; the request key is not passed on.
 */
public final class ResultListenerAdapter implements FragmentResultListener {
    public final Function1 handler;
    public final int kind;

    public ResultListenerAdapter(Function1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        Intrinsics.checkNotNullParameter(requestKey, "requestKey");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.handler.invoke(bundle);
    }
}
