/*
 * Wraps an Android Context as the ContextContract implementation; the constructor rejects null,
 * and the final field never changes afterwards.
 */
package app.audio2;

import android.content.Context;

import app.contracts.ContextContract;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder implements ContextContract {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
