/*
 * Holds a non-null Android Context as the ContextFormatter, with no other behaviour.
 */
package app.playback.format;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder implements ContextFormatter {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
