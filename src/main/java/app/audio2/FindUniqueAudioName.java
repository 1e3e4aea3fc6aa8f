/*
 * Picks the first numbered default audio name that no file in a directory already uses.
 * MakeNewAudioName.generate runs it on the SessionStateHolder dispatcher. It lists the directory
 * once through DocumentStorage and reads the default name from app resources. It then tries the
 * trimmed name followed by 1, 2, 3 and so on until no file matches.
 */
package app.audio2;

import kotlin.ResultKt;
import androidx.documentfile.provider.DocumentFile;
import sound.AppContext;
import common.DelayHelper;
import storage.DocumentStorage;
import storage.FileRepository;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class FindUniqueAudioName extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MakeNewAudioName generator;
    public final String directory;

    public FindUniqueAudioName(MakeNewAudioName makeNewAudioName, String str, Continuation $completion) {
        super(2, $completion);
        this.generator = makeNewAudioName;
        this.directory = str;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new FindUniqueAudioName(this.generator, this.directory, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FindUniqueAudioName) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        MakeNewAudioName makeNewAudioName = this.generator;
        FileRepository fileRepository = makeNewAudioName.fileRepository;
        DocumentStorage documentStorage = (DocumentStorage) fileRepository;
        // The listing is taken once, so files added during the search are not seen.
        ArrayList files = documentStorage.listFiles(this.directory);
        String defaultName = ((AppContext) makeNewAudioName.defaultAudioNameProvider).context.getString(R.string.default_audio_name);
        Intrinsics.checkNotNullExpressionValue(defaultName, "getString(...)");
        String rt = "";
        int counter = 1;
        boolean unique = false;
        // Numbers the default name until no file in the directory carries it
        while (!unique) {
            // Example: with default "Recording" and files "Recording 1" and "Recording 2", the
            // first two tries are taken and "Recording 3" is returned.
            rt = StringsKt.trim(defaultName).toString() + " " + counter;
            boolean exists = false;
            if (!files.isEmpty()) {
                Iterator it = files.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    // Names come from DelayHelper.nameOf and are compared with case-sensitive
                    // String.equals; one match ends the scan for this counter.
                    if (DelayHelper.nameOf((DocumentFile) it.next()).equals(rt)) {
                        exists = true;
                        break;
                    }
                }
            }
            unique = !exists;
            // counter rises after every attempt, and rt keeps the last unmatched try. With an
            // empty directory, the answer is the trimmed name plus " 1".
            counter++;
        }
        Object result = rt;
        return result;
    }
}
