package app.audio.edit;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;


import audio.recorder.RecordPart;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;


/**
 * Requires dispatchers to be a SessionStateHolder and logger an AndroidLogger; other
 * implementations fail with ClassCastException when used.
 */
public final class AacEditor implements AudioEditor {
    public final AppDispatchers dispatchers;
    public final Logger2 logger;

    public AacEditor(AppDispatchers appDispatchers, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.dispatchers = appDispatchers;
        this.logger = logger2;
    }

    /**
     * Returns null after logging any parse failure, and callers turn null into FALSE.
     * OutOfMemoryError is caught first only for its own message.
     */
    public static final Va.f_2 createMovie(AacEditor aacEditor, String str) {
        Logger2 logger2 = aacEditor.logger;
        Va.f_2 movie = null;
        try {
            movie = Wa.e_2.a(str);
        } catch (OutOfMemoryError e) {
            ((AndroidLogger) logger2).warn("AacEditor.createMovie() failed with OOM " + str + ", " + e.getMessage());
        } catch (Throwable th) {
            ((AndroidLogger) logger2).warn("AacEditor.createMovie() failed " + str + ", " + th.getMessage());
        }
        return movie;
    }

    @Override
    public final Object edit(RecordPart recordPart, RecordPart recordPart2, File file, Continuation continuation) {
        // The merge runs on the holder's dispatcher, and the Boolean result comes back through the
        // continuation.
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new AacTrackWriter(this, recordPart, recordPart2, file, null), continuation);
    }
}
