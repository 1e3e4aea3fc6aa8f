/*
 * Implements both AudioUseCase and GetAudioFormat but keeps no state.
 */
package app.audio3;

import usecases.AudioUseCase;

import audiousecases.GetAudio;

import kotlin.jvm.internal.Intrinsics;

import app.audio.AppDispatchers;

import app.storage.files.DocumentFileCreator;

public final class AudioUseCaseFactory implements AudioUseCase, app.usecase.GetAudioFormat {

    /**
     * All three arguments are null-checked and then discarded, so no field holds them.
     */
    public AudioUseCaseFactory(AppDispatchers dispatchers, DocumentFileCreator documentFileFactory, GetAudio getAudio) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(documentFileFactory, "documentFileFactory");
        Intrinsics.checkNotNullParameter(getAudio, "getAudio");
    }
}
