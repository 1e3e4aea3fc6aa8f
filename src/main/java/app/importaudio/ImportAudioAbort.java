/*
 * Stops audio import: releases the current import, drops queued requests, cancels both running
 * jobs and resets the importer's state.
 */
package app.importaudio;

import kotlinx.coroutines.Job;

import app.actions.ImportAudioAbortAction;
import app.audio.importer.AudioImporter;
import app.fileops.MakeNewAudioName;

import audio.recorder.ResetImportState;

import kotlin.jvm.internal.Intrinsics;

public final class ImportAudioAbort implements ImportAudioAbortAction {
    public final MakeNewAudioName importAudio;

    public ImportAudioAbort(MakeNewAudioName importAudio2) {
        Intrinsics.checkNotNullParameter(importAudio2, "importAudio");
        importAudio = importAudio2;
    }

    @Override
    public final void abort() {
        // The injected object must be an AudioImporter; any other MakeNewAudioName makes this cast
        // throw ClassCastException.
        AudioImporter importer = (AudioImporter) importAudio;
        importer.getCurrentImport().release();
        // Clearing the queue drops every config that ImportAudioAction queued while the state was
        // cancelled.
        importer.getPendingImports().clear();
        Job importJob = importer.getImportJob();
        // Either job may be null when nothing was launched. A null cause cancels with the default
        // CancellationException.
        if (importJob != null) {
            importJob.cancel((java.util.concurrent.CancellationException) null);
        }
        Job secondaryJob = importer.getSecondaryJob();
        if (secondaryJob != null) {
            secondaryJob.cancel((java.util.concurrent.CancellationException) null);
        }
        ResetImportState resetState = ResetImportState.INSTANCE;
        // Puts the importer back into its reset state
        importer.getState().setValue(resetState);
    }
}
