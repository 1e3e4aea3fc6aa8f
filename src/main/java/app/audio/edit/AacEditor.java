/*
 * Implements the AudioEditor contract for AAC recordings. It keeps a dispatcher set and a logger,
 * and hands each edit call, with both record parts and the output file, to mergeAacParts.
 */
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


public final class AacEditor implements AudioEditor {
    public final AppDispatchers dispatchers;
    public final Logger2 logger;

    /**
     * Both dependencies are checked for null here, so a missing dispatcher or logger fails at
     * construction rather than during an edit.
     */
    public AacEditor(AppDispatchers appDispatchers, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.dispatchers = appDispatchers;
        this.logger = logger2;
    }

    @Override
    public final Object edit(RecordPart recordPart, RecordPart recordPart2, File file, Continuation continuation) {
        return AacPartsMergeKt.mergeAacParts(this, recordPart, recordPart2, file, continuation);
    }
}
