/*
 * Groups the four import-audio actions (abort, import, observe state, reset state) into one
 * object, so a caller can receive them together.
 */
package app.importaudio;

import app.actions.ImportAudioAbortAction;
import app.actions.ImportAudioImportAction;
import app.actions.ObserveImportAudioStateAction;
import app.actions.ResetImportAudioStateAction;

import kotlin.jvm.internal.Intrinsics;

public final class ImportAudioActions {
    public final ImportAudioAbortAction abort;
    public final ImportAudioImportAction importAction;
    public final ObserveImportAudioStateAction observeState;
    public final ResetImportAudioStateAction resetState;

    /**
     * Each argument is checked for null, and the constructor throws on the first null one. The
     * import action's check reports it under the name "import".
     */
    public ImportAudioActions(ImportAudioAbortAction abort2, ImportAudioImportAction importAction2, ObserveImportAudioStateAction observeState2, ResetImportAudioStateAction resetState2) {
        Intrinsics.checkNotNullParameter(abort2, "abort");
        Intrinsics.checkNotNullParameter(importAction2, "import");
        Intrinsics.checkNotNullParameter(observeState2, "observeState");
        Intrinsics.checkNotNullParameter(resetState2, "resetState");
        abort = abort2;
        importAction = importAction2;
        observeState = observeState2;
        resetState = resetState2;
    }
}
