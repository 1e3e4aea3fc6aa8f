/*
 * Holds the same editor, dispatchers, free-space check, file factory and GetAudio dependency as
 * the other edit use cases, here behind the TrimAudio interface.
 */
package app.editing;

import editusecases.TrimAudio;

import audiousecases.GetAudio;

import app.contracts.AvailableSpaceContract;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.ffmpeg.FfmpegEditor;

import app.storage.files.FileFactory;

public final class EditAudioWithLimitUseCase implements TrimAudio {
    public final FfmpegEditor ffmpegEditor;
    public final AppDispatchers dispatchers;
    public final AvailableSpaceContract checkAvailableSpace;
    public final FileFactory fileFactory;
    public final GetAudio getAudioUseCase;

    /**
     * A null argument throws before any assignment. The GetAudio dependency is kept under the
     * field name getAudioUseCase.
     */
    public EditAudioWithLimitUseCase(FfmpegEditor ffmpegEditor, AppDispatchers dispatchers, AvailableSpaceContract checkAvailableSpace, FileFactory fileFactory, GetAudio getAudioUseCase) {
        Intrinsics.checkNotNullParameter(ffmpegEditor, "ffmpegEditor");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(checkAvailableSpace, "checkAvailableSpace");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        Intrinsics.checkNotNullParameter(getAudioUseCase, "getAudioUseCase");
        this.ffmpegEditor = ffmpegEditor;
        this.dispatchers = dispatchers;
        this.checkAvailableSpace = checkAvailableSpace;
        this.fileFactory = fileFactory;
        this.getAudioUseCase = getAudioUseCase;
    }
}
