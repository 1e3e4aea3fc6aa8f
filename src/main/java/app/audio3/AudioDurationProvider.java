/*
 * Holds the four collaborators an AudioDuration implementation works with: an Android Context, a
 * DurationProvider, dispatchers and a logger. The class only stores them and adds no behaviour of
 * its own.
 */
package app.audio3;

import audiousecases.AudioDuration;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.audio.AppDispatchers;
import app.audio.DurationProvider;

import app.mp3.stream.Logger2;

public final class AudioDurationProvider implements AudioDuration {
    public final Context context;
    public final DurationProvider audioDurationProvider;
    public final AppDispatchers dispatchers;
    public final Logger2 logger;

    /**
     * Each argument is null-checked before any field is assigned, so a null collaborator makes
     * construction throw NullPointerException at once instead of failing later on first use.
     */
    public AudioDurationProvider(Context context, DurationProvider audioDurationProvider, AppDispatchers dispatchers, Logger2 logger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(audioDurationProvider, "audioDurationProvider");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.audioDurationProvider = audioDurationProvider;
        this.dispatchers = dispatchers;
        this.logger = logger;
    }
}
