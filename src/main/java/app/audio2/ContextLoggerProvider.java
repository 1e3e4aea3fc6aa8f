/*
 * Bundles an Android Context with a Logger2 for the ContextLoggerContract, keeping both in final
 * fields.
 */
package app.audio2;

import android.content.Context;

import app.contracts.ContextLoggerContract;
import app.mp3.stream.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLoggerProvider implements ContextLoggerContract {
    public final Context context;
    public final Logger2 logger;

    public ContextLoggerProvider(Context context, Logger2 logger) {
        // Either null argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.logger = logger;
    }
}
