/*
 * State frame for SetAudioAsDefaultSoundUseCase.resolveAudioUri that keeps the resumed result, the
 * label and a Uri across a suspension, and on resume calls resolveAudioUri again with itself.
 */
package app.ringtone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

public final class UriContinuation extends ContinuationImpl {

    public Uri uri;
    public int state;
    public final SetAudioAsDefaultSoundUseCase owner;
    public Object result;

    public UriContinuation(SetAudioAsDefaultSoundUseCase setAudioAsDefaultSoundUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = setAudioAsDefaultSoundUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so resolveAudioUri can tell this frame
        // from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveAudioUri(null, this);
    }
}
