package app.ringtone;

import app.audio.AppDispatchers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import P6.RingtoneRepository;

/**
 * Holds the context and dispatchers. Both are checked as non-null at construction.
 */
public final class RingtoneDependencies implements RingtoneRepository {

    public final Context context;
    public final AppDispatchers dispatchers;

    public RingtoneDependencies(Context context, AppDispatchers appDispatchers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        this.context = context;
        this.dispatchers = appDispatchers;
    }
}
