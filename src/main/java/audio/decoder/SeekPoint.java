/*
 * One seek position in an index, plus whether its data has already been read.
 */
package audio.decoder;

public final class SeekPoint {
    public final long position;
    public boolean consumed;

    public SeekPoint(long position, boolean consumed) {
        this.position = position;
        this.consumed = consumed;
    }
}
