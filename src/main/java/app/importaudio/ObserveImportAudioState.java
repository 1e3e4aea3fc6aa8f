/*
 * Implements ObserveImportAudioStateAction by keeping the import-audio object passed in. The
 * constructor throws if that object is null.
 */
package app.importaudio;

import app.actions.ObserveImportAudioStateAction;
import app.fileops.MakeNewAudioName;

import kotlin.jvm.internal.Intrinsics;

public final class ObserveImportAudioState implements ObserveImportAudioStateAction {
    public final MakeNewAudioName importAudio;

    public ObserveImportAudioState(MakeNewAudioName importAudio2) {
        Intrinsics.checkNotNullParameter(importAudio2, "importAudio");
        importAudio = importAudio2;
    }

}
