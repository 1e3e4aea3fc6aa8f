/*
 * Holds one Android Context in a public final field, rejecting null when it is constructed.
 */
package app.context;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
