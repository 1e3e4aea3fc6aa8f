/*
 * Implements ResetImportAudioStateAction over the import-audio object passed in, which the
 * constructor checks for null before storing it.
 */
package app.importaudio;

import app.actions.ResetImportAudioStateAction;
import app.fileops.MakeNewAudioName;

import kotlin.jvm.internal.Intrinsics;

public final class ResetImportAudioState implements ResetImportAudioStateAction {
    public final MakeNewAudioName importAudio;

    public ResetImportAudioState(MakeNewAudioName importAudio2) {
        Intrinsics.checkNotNullParameter(importAudio2, "importAudio");
        importAudio = importAudio2;
    }

}
