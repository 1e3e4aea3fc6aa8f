package audio.decoder;

import audio.recorder.AudioInfo;

import codec.DecodeError;
import codec.EncodeChunk;

/**
 * Listener of an AudioDecoder: the stream description first, then each decoded chunk, then the
 * end or an error.
 */
public interface ButtonState {
    void onAudioInfo(AudioInfo audioInfo);

    void onChunk(EncodeChunk chunk);

    void onError(DecodeError error);

    void onFinished();
}
