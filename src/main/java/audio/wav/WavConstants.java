/*
 * Holder type passed to WavFileWriter; its class initializer only constructs a WavNoop.
 */
package audio.wav;

public final class WavConstants {

    static {
        new WavNoop(null);
    }
}
