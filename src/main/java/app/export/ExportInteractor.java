/*
 * Holds the collaborators for the export contract: coroutine dispatchers, a free-space check, an
 * FFmpeg-based editor and a file factory. The constructor rejects any null argument with an
 * exception that names it, then keeps each one in a public final field. The class adds no methods
 * beyond its constructor.
 */
package app.export;

import app.audio.AppDispatchers;
import app.export.api.ExportContract;
import app.ffmpeg.FfmpegEditor;
import app.storage.files.FileFactory;
import app.contracts.AvailableSpaceContract;

import kotlin.jvm.internal.Intrinsics;

public final class ExportInteractor implements ExportContract {
    public final AppDispatchers dispatchers;
    public final AvailableSpaceContract checkAvailableSpace;
    public final FfmpegEditor ffmpegEditor;
    public final FileFactory fileFactory;

    public ExportInteractor(AppDispatchers dispatchers, AvailableSpaceContract checkAvailableSpace, FfmpegEditor ffmpegEditor, FileFactory fileFactory) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(checkAvailableSpace, "checkAvailableSpace");
        Intrinsics.checkNotNullParameter(ffmpegEditor, "ffmpegEditor");
        Intrinsics.checkNotNullParameter(fileFactory, "fileFactory");
        this.dispatchers = dispatchers;
        this.checkAvailableSpace = checkAvailableSpace;
        this.ffmpegEditor = ffmpegEditor;
        this.fileFactory = fileFactory;
    }
}
