/*
 * Wraps the list that MediaCodecAudioDecoder clears on reset for vendor MP3 decoders.
 */
package audio.decoder;

import java.util.LinkedList;

public final class SampleQueue {

    public final LinkedList samples = new LinkedList<>();
}
