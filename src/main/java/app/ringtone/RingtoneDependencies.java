/*
 * Resolves the device's current default sound URI for a given SoundType by suspending the caller
 * and handing the lookup to RingtoneUriLoader, which reads the context held here. The continuation
 * passed to invoke receives the Uri once the lookup ends.
 */
package app.ringtone;

import app.audio.AppDispatchers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import audio.recorder.SoundType;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;

public final class RingtoneDependencies implements GetActualRingtoneUri {

    public final Context context;
    public final AppDispatchers dispatchers;

    public RingtoneDependencies(Context context, AppDispatchers appDispatchers) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        this.context = context;
        this.dispatchers = appDispatchers;
    }

    // The lookup runs as RingtoneUriLoader on the IO dispatcher.
    @Override
    public final Object invoke(SoundType soundType, Continuation continuation) {
        // withContext returns the loader's Uri directly if it completes without suspending,
        // otherwise the coroutine suspension marker, so callers must treat the Object return as a
        // suspend result.
        return BuildersKt.withContext(this.dispatchers.getIo(), new RingtoneUriLoader(this, soundType, null), continuation);
    }
}
