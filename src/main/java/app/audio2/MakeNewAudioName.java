/*
 * Produces a fresh default audio name for a directory. generate moves to the SessionStateHolder
 * dispatcher and runs FindUniqueAudioName, which reads this object's file repository and
 * default-name provider. Both must be the DocumentStorage and AppContext types that body casts to.
 */
package app.audio2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import app.contracts.AudioNameFormatter;
import app.fileops.DefaultAudioNameProvider;
import storage.FileRepository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MakeNewAudioName implements AudioNameFormatter {
    public final FileRepository fileRepository;
    public final AppDispatchers dispatchers;
    public final DefaultAudioNameProvider defaultAudioNameProvider;

    public MakeNewAudioName(AppDispatchers dispatchers, FileRepository fr, DefaultAudioNameProvider generator) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(fr, "fileRepository");
        Intrinsics.checkNotNullParameter(generator, "defaultAudioNameProvider");
        this.dispatchers = dispatchers;
        this.fileRepository = fr;
        this.defaultAudioNameProvider = generator;
    }

    /**
     * str is the directory to scan; the call suspends until a free numbered name is found.
     */
    public final Object generate(String str, Continuation continuationBase) {
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new FindUniqueAudioName(this, str, null), continuationBase);
    }
}
