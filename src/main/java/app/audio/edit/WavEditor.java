/*
 * Implements the AudioEditor contract for WAV recordings. edit switches to the session dispatcher
 * and runs a WavRecordMerger. The merger reads both record parts with the header reader and writes
 * the merged audio through a writer built from the factory's component. The logger reports merge
 * failures. The audio info provider is checked for null but not kept.
 */
package app.audio.edit;

import kotlinx.coroutines.BuildersKt;
import app.audio.AppDispatchers;
import app.audio.AudioInfoProvider;
import app.audio.SessionStateHolder;

import app.mp3.stream.Logger2;


import audio.header.HeaderReader;

import audio.recorder.RecordPart;

import audio.wav.WavFileWriterFactory;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class WavEditor implements AudioEditor {
    public final AppDispatchers dispatchers;
    public final HeaderReader headerReader;
    public final WavFileWriterFactory writerFactory;
    public final Logger2 logger;

    public WavEditor(AppDispatchers appDispatchers, AudioInfoProvider audioInfoProvider, HeaderReader headerReader, WavFileWriterFactory wavFileWriterFactory, Logger2 logger2) {
        Intrinsics.checkNotNullParameter(appDispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(audioInfoProvider, "audioInfoProvider");
        Intrinsics.checkNotNullParameter(headerReader, "wavHeaderReader");
        Intrinsics.checkNotNullParameter(wavFileWriterFactory, "wavFileWriterFactory");
        Intrinsics.checkNotNullParameter(logger2, "logger");
        this.dispatchers = appDispatchers;
        this.headerReader = headerReader;
        this.writerFactory = wavFileWriterFactory;
        this.logger = logger2;
    }

    @Override
    public final Object edit(RecordPart recordPart, RecordPart recordPart2, File file, Continuation continuation) {
        // withContext suspends the caller until the merger finishes and returns its Boolean
        // result.
        return BuildersKt.withContext(((SessionStateHolder) this.dispatchers).dispatcher, new WavRecordMerger(recordPart, this, file, recordPart2, null), continuation);
    }
}
