/*
 * Writes captured PCM unchanged into a WAV file. prepareOutput creates a WavFileWriter from
 * objects supplied by the injected factory and writes a header built from the audio info.
 * processChunk passes each read buffer through as is, and writeChunk appends it. cleanup, run when
 * PcmRecorder's read job completes, finalizes the header and closes the writer.
 */
package app.recorder;

import app.audio.AppDispatchers;
import app.audiofile.AudioFileWriter;
import app.di.ProviderModule;
import app.di.ServiceFactory;
import app.mp3.stream.Logger2;
import app.settings2.RecordPreferences;
import audio.wav.WavConstants;
import audio.wav.WavFileWriter;
import audio.wav.WavFileWriterFactory;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class WavRecorder extends PcmRecorder {

    public final WavFileWriterFactory wavFileWriterFactory;
    public WavFileWriter wavFileWriter;

    public WavRecorder(Logger2 logger, AppDispatchers dispatchers, RecordPreferences recordPreferences, WavFileWriterFactory wavFileWriterFactory) {
        super(logger, dispatchers, recordPreferences);
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(recordPreferences, "recordPreferences");
        Intrinsics.checkNotNullParameter(wavFileWriterFactory, "wavFileWriterFactory");
        this.wavFileWriterFactory = wavFileWriterFactory;
    }

    @Override // app.recorder.PcmRecorder
    public final void cleanup() {
        WavFileWriter wavFileWriter = this.wavFileWriter;
        if (wavFileWriter != null) {
            wavFileWriter.finalizeHeader();
        }
        AudioFileWriter wavFileWriter2 = this.wavFileWriter;
        if (wavFileWriter2 != null) {
            wavFileWriter2.close2();
        }
        // Clearing the field makes later writeChunk calls skip writing, and a repeated cleanup
        // does nothing.
        this.wavFileWriter = null;
    }

    @Override // app.recorder.PcmRecorder
    public final EncodedChunk processChunk(int i, byte[] buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        EncodedChunk encodedChunk = (EncodedChunk) this.encodedChunk.getValue();
        // No conversion or copy: the chunk points at the PCM read buffer, so its bytes are valid
        // only until the next read.
        encodedChunk.processedBytes = buffer;
        encodedChunk.size = i;
        return encodedChunk;
    }

    @Override // app.recorder.PcmRecorder
    public final void writeChunk(byte[] buffer, int i, int i2) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        WavFileWriter wavFileWriter = this.wavFileWriter;
        if (wavFileWriter != null) {
            wavFileWriter.writeBytes(buffer, i, i2);
        }
    }

    @Override // app.recorder.PcmRecorder
    public final void prepareOutput(File file) {
        // The factory must be a ProviderModule, or this cast throws. Its component's providers
        // supply the WavConstants and logger for the writer.
        ServiceFactory serviceFactory = ((ProviderModule) this.wavFileWriterFactory).scope;
        WavFileWriter wavFileWriter = new WavFileWriter(file, (WavConstants) serviceFactory.component.wavConstantsProvider.get(), (Logger2) serviceFactory.component.loggerProvider.get());
        this.wavFileWriter = wavFileWriter;
        // The header is written before any audio so that the data follows it; cleanup later calls
        // finalizeHeader on this same writer.
        wavFileWriter.writeHeader(getAudioInfo());
    }
}
