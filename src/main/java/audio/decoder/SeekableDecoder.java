/*
 * An audio decoder that also accepts a seek target in milliseconds.
 */
package audio.decoder;

public interface SeekableDecoder extends AudioDecoder {
    void seekTo(int positionMs);
}
