/*
 * Begins importing audio for one config on the importer behind the injected MakeNewAudioName, and
 * the importer's current state decides what happens to the request.
 */
package app.importaudio;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.actions.ImportAudioImportAction;
import app.audio.importer.AudioImporter;
import app.audio.importer.MergeStepsRunner;
import app.fileops.MakeNewAudioName;

import audio.recorder.CancelledImportState;
import audio.recorder.ImportAudioConfig;

import kotlin.jvm.internal.Intrinsics;

public final class ImportAudioAction implements ImportAudioImportAction {
    public final MakeNewAudioName importAudio;

    public ImportAudioAction(MakeNewAudioName importAudio2) {
        Intrinsics.checkNotNullParameter(importAudio2, "importAudio");
        importAudio = importAudio2;
    }

    @Override
    public final void start(ImportAudioConfig config) {
        // This cast throws ClassCastException unless the injected object is an AudioImporter.
        AudioImporter importer = (AudioImporter) importAudio;
        // In this state the request is queued, otherwise an import job is launched
        if (Intrinsics.areEqual(importer.getState().getValue(), CancelledImportState.INSTANCE)) {
            importer.getPendingImports().offer(config);
        } else {
            // The runner is given the importer and the config, and its invoke becomes the
            // coroutine body.
            MergeStepsRunner runner = new MergeStepsRunner(importer, config, null);
            // The job is launched in the importer's own scope with no extra context and default
            // start. It is stored so that ImportAudioAbort can later cancel it through
            // getImportJob.
            importer.setImportJob(BuildersKt.launch(importer.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runner::invoke));
        }
    }
}
