package app.recorder.edit;

import app.mp3.stream.AndroidLogger;
import app.recorder.AudioRecorder;
import app.recorder.RecorderEvents;
import app.result.Err;
import app.result.Ok;
import app.result.Result;
import audio.recorder.AudioInfo;
import audio.recorder.ErrorCause;
import java.io.File;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.state.RecordState;

/**
 * Suspend lambda that starts the recorder's current native recorder writing into the given file
 * and returns the Result. It takes the recorder and audio info from the owning
 * AbstractSoundRecorder and logs the format. The recorder adopts that format only while idling. It
 * then initializes on the file, starts only when initialization returned Ok, and marks the
 * recorder as recording on success. Failures at either stage are logged with their ErrorCause and
 * the format, and the Err is returned unchanged. It does not suspend.
 */
public final class StartRecordAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AbstractSoundRecorder recorder;
    public final File file;

    public StartRecordAction(
            AbstractSoundRecorder abstractSoundRecorder, File file, Continuation continuation) {
        super(2, continuation);
        this.recorder = abstractSoundRecorder;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartRecordAction(this.recorder, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        return ((StartRecordAction) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object err;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AbstractSoundRecorder abstractSoundRecorder = this.recorder;
        AudioRecorder audioRecorder = abstractSoundRecorder.getCurrentRecorder();
        AudioInfo audioInfo = abstractSoundRecorder.getAudioInfo();
        // Fails fast with a NullPointerException if there is no current recorder, before anything
        // is logged or changed.
        audioRecorder.getClass();
        Intrinsics.checkNotNullParameter(audioInfo, "audioInfo");
        File file = this.file;
        StringBuilder sb = new StringBuilder("AbstractRecorder.startRecord - ");
        sb.append(audioInfo);
        AndroidLogger logger = (AndroidLogger) audioRecorder.logger;
        logger.log(sb.toString());
        // A recorder that is not idling keeps its existing audio info, though start below still
        // receives the new one.
        if (audioRecorder.state == RecordState.IDLING) {
            audioRecorder.audioInfo = audioInfo;
        }
        // Initialization runs whatever the recorder's state is.
        Result resultInitialize = audioRecorder.initialize(file);
        if (resultInitialize instanceof Ok) {
            logger.log("AbstractRecorder.startRecord - native recorder initialized");
        }
        // The logged text names the stage, so an init failure can be told apart from a start
        // failure.
        if (resultInitialize instanceof Err) {
            logger.log("AbstractRecorder.startRecord - result is "
                    + (ErrorCause) ((Err) resultInitialize).value
                    + " after nativeInitialize, format = " + audioInfo);
        }
        // start is attempted only after a successful initialize, and an init Err becomes the
        // returned result as it stands.
        if (resultInitialize instanceof Ok) {
            err = audioRecorder.start(audioInfo);
        } else if (resultInitialize instanceof Err) {
            err = resultInitialize;
        } else {
            // Any Result that is neither Ok nor Err ends here with an exception.
            throw new NoWhenBranchMatchedException();
        }
        if (err instanceof Ok) {
            // The state is set to RECORDING before RECORD_STARTED is dispatched, and neither
            // happens when start returns Err.
            audioRecorder.state = RecordState.RECORDING;
            audioRecorder.handleEvent(RecorderEvents.RECORD_STARTED);
        }
        if (err instanceof Err) {
            logger.log("AbstractRecorder.startRecord - result is "
                    + (ErrorCause) ((Err) err).value
                    + " after nativeStart, format = " + audioInfo);
        }
        // For example, Ok from both initialize and start returns start's Ok, while an Err from
        // initialize returns that same Err and start is never called.
        return err;
    }
}
