/*
 * Validates a requested file name and, when it passes, asks the document storage to create the
 * file. It runs through FilenameStatusUseCase.resolveFilename on the SessionStateHolder
 * dispatcher. A rejected name returns a state singleton: IdleImportState for a blank name,
 * PausedImportState for a leading dot or a forbidden character, and ResumedImportState for a name
 * over 127 characters. An accepted name returns whatever createFile yields. The owner supplies the
 * fallback directory and the storage object.
 */
package app.audio2;

import kotlin.ResultKt;
import audio.recorder.IdleImportState;
import audio.recorder.PausedImportState;
import audio.recorder.ResumedImportState;
import app.settings4.StoragePathSettings;
import storage.DocumentStorage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class CreateRecordingFile extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String directory;
    public final String extension;
    public final String fileName;
    public final FilenameStatusUseCase owner;

    public CreateRecordingFile(String str, FilenameStatusUseCase filenameStatusUseCase, String str2, String str3, Continuation continuationBase) {
        super(2, continuationBase);
        this.fileName = str;
        this.owner = filenameStatusUseCase;
        this.extension = str2;
        this.directory = str3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.extension;
        String str2 = this.directory;
        return new CreateRecordingFile(this.fileName, this.owner, str, str2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateRecordingFile) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.fileName;
        if (StringsKt.isBlank(str)) {
            return IdleImportState.INSTANCE;
        }
        // The limit counts UTF-16 chars of the name without its extension: 127 passes and 128 goes
        // to ResumedImportState.
        if (str.length() <= 127) {
            // Index 0 exists because the blank check above already returned for an empty name.
            char charAt = str.charAt(0);
            PausedImportState pausedImportState = PausedImportState.INSTANCE;
            if (charAt != '.') {
                Intrinsics.checkNotNullParameter(str, "<this>");
                for (int i = 0; i < str.length(); i++) {
                    char charAt2 = str.charAt(i);
                    // Any of these nine characters rejects the name; for example, "take:1" stops
                    // at ':' and returns PausedImportState.
                    if (charAt2 == '/' || charAt2 == '\\' || charAt2 == '|' || charAt2 == '<' || charAt2 == '>' || charAt2 == '\"' || charAt2 == ':' || charAt2 == '*' || charAt2 == '?') {
                        return pausedImportState;
                    }
                }
                // The extension is joined after a dot, so "Song 2" with "wav" becomes "Song
                // 2.wav".
                String fullName = new StringBuilder(str).append(".").append(this.extension).toString();
                FilenameStatusUseCase owner = this.owner;
                String directory = this.directory;
                // A missing or blank directory falls back to the configured save folder
                if (directory == null || StringsKt.isBlank(directory)) {
                    directory = ((StoragePathSettings) owner.fileLocationPreferences).getDirPath();
                }
                // fileRepository and fileLocationPreferences must be the concrete DocumentStorage
                // and StoragePathSettings types, or the casts throw.
                return ((DocumentStorage) owner.fileRepository).createFile(directory, fullName);
            }
            return pausedImportState;
        }
        return ResumedImportState.INSTANCE;
    }
}
