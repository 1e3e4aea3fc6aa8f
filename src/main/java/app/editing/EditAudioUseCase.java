/*
 * Stores the editor, dispatchers, free-space check, file factory and GetAudio use case behind the
 * EditAudio interface.
 */
package app.editing;

import audiousecases.EditAudio;

import audiousecases.GetAudio;

import app.contracts.AvailableSpaceContract;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.ffmpeg.FfmpegEditor;

import app.storage.files.FileFactory;

public final class EditAudioUseCase implements EditAudio {
    public final FfmpegEditor ffmpegEditor;
    public final AppDispatchers dispatchers;
    public final AvailableSpaceContract checkAvailableSpace;
    public final FileFactory fileFactory;
    public final GetAudio getAudio;

    /**
     * All five arguments are null-checked before any field is set. A null argument therefore
     * throws NullPointerException and no partly built instance is returned.
     */
    public EditAudioUseCase(FfmpegEditor ffmpegEditor, AppDispatchers dispatchers, AvailableSpaceContract checkAvailableSpace, FileFactory fileFactory, GetAudio getAudio) {
        Intrinsics.checkNotNullParameter(ffmpegEditor, "ffmpegEditor");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(checkAvailableSpace, "checkAvailableSpace");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        Intrinsics.checkNotNullParameter(getAudio, "getAudio");
        this.ffmpegEditor = ffmpegEditor;
        this.dispatchers = dispatchers;
        this.checkAvailableSpace = checkAvailableSpace;
        this.fileFactory = fileFactory;
        this.getAudio = getAudio;
    }
}
