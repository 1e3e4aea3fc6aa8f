/*
 * Mutable holder for the fields of a WAV file header: the RIFF, fmt and data chunk identifiers as
 * four-byte arrays, and the sizes and format numbers as Java primitives. toString renders them as
 * labelled lines.
 */
package audio.recorder;

public final class WavHeader {

    public byte[] riffId;
    /**
     * Stored in a signed int; values above Integer.MAX_VALUE read as negative unless masked into a
     * long, as toString does.
     */
    public int riffChunkSize;
    public byte[] format;
    public byte[] fmtSubchunkId;
    public int fmtChunkSize;
    public short audioFormat;
    public short numChannels;
    public int sampleRate;
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public byte[] dataSubchunkId;
    public int dataChunkSize;
    public int reserved;
    /**
     * Only the four identifier arrays are allocated, each four bytes long; every numeric field
     * starts at zero until it is filled in.
     */
    public WavHeader() {
        this.riffId = new byte[4];
        this.format = new byte[4];
        this.fmtSubchunkId = new byte[4];
        this.dataSubchunkId = new byte[4];
    }

    /**
     * Identifier bytes are decoded as UTF-8 text. The RIFF and data sizes are masked into a long,
     * so an int of -1 prints as 4294967295, while every other number prints signed. trimIndent
     * then strips the common leading spaces from each line.
     */
    @Override
    public final String toString() {
        // Chunk sizes are unsigned 32-bit values.
        return kotlin.text.StringsKt.trimIndent(
                "\n             The RIFF chunk descriptor: " + new String(riffId, kotlin.text.Charsets.UTF_8) +
                "\n             Size of this chunk: " + String.valueOf(riffChunkSize & 0xffffffffL) +
                "\n             Format: " + new String(format, kotlin.text.Charsets.UTF_8) +
                "\n             \n             fmt subchunk: " + new String(fmtSubchunkId, kotlin.text.Charsets.UTF_8) +
                "\n             Size of this chunk: " + fmtChunkSize +
                "\n             Audio format: " + audioFormat +
                "\n             Number of channels: " + numChannels +
                "\n             Sample rate: " + sampleRate +
                "\n             Byte rate: " + byteRate +
                "\n             Block align: " + blockAlign +
                "\n             Bits per sample: " + bitsPerSample +
                "\n             \n             data subchunk: " + new String(dataSubchunkId, kotlin.text.Charsets.UTF_8) +
                "\n             Size of this chunk: " + String.valueOf(dataChunkSize & 0xffffffffL) + "\n        ");
    }
}
