/*
 * Turns the four bytes of an MPEG audio frame header into an MpegFrameHeader and returns only
 * headers that pass isSupported, which needs LAYER_3. parse checks frame sync, then reads in turn
 * the version and layer bits of byte 1, the protection bit, the bitrate, sampling-rate and padding
 * bits of byte 2, and the channel-mode bits of byte 3. It stops at the first reserved or
 * unsupported value with UnsupportedMp3FormatException. parseOrNull wraps parse for callers that
 * want null instead of an exception, and logs each failure through the injected logger.
 */
package audio.mp3.header;

import com.zenrolio.recorder.audio.processing.mp3.UnsupportedMp3FormatException;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger2;

import app.result.Err;
import app.result.Ok;
import app.result.Result;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


public final class MpegFrameHeaderParser
{
    /**
     * Only parseOrNull uses it; the static parse reports every problem by throwing.
     */
    public final Logger2 logger;
    
    public MpegFrameHeaderParser(final Logger2 logger) {
        super();
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.logger = logger;
    }
    
    /**
     * Needs a non-null array of exactly four bytes and returns a header or throws, never null.
     */
    public static MpegFrameHeader parse(final byte[] bytes) throws UnsupportedMp3FormatException {
        // Any other length, including zero, fails with IllegalArgumentException rather than
        // UnsupportedMp3FormatException.
        if (bytes.length != 4) {
            final String message = "Expected 4 bytes but was " + bytes.length;
            throw new IllegalArgumentException(message.toString());
        }
        int channelIndex = 0;
        final byte first = bytes[0];
        final byte second = bytes[1];
        // Frame sync: the first byte is 0xFF and the second one is at least 0xE0 (unsigned)
        if (first == -1) {
            // Masking both sides with 0xff compares them unsigned; as signed bytes 0xE0 would be
            // negative.
            if (Intrinsics.compare(second & 0xff, (byte) 224 & 0xff) >= 0) {
                // The version is the MpegVersion constant whose bits equal byte 1 masked with
                // MpegVersion.mask; if none matches, the loop falls through to a
                // NoSuchElementException.
                final byte versionBits = (byte) (MpegVersion.mask & bytes[1]);
                for (final MpegVersion version : MpegVersion.values()) {
                    if (version.bits == versionBits) {
                        final int versionOrdinal = version.ordinal();
                        // Only version ordinals 0, 1 and 2 go on; ordinal 3 is refused as
                        // reserved.
                        if (versionOrdinal != 0 && versionOrdinal != 1 && versionOrdinal != 2) {
                            if (versionOrdinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            throw new UnsupportedMp3FormatException("MPEG version is reserved");
                        }
                        // The layer is looked up the same way, using MpegLayer.mask on the same
                        // byte.
                        final byte layerBits = (byte) (MpegLayer.mask & bytes[1]);
                        for (final MpegLayer layer : MpegLayer.values()) {
                            if (layer.bits == layerBits) {
                                final int layerOrdinal = layer.ordinal();
                                // Only layer ordinal 0 goes on; ordinals 1 and 2 are refused as
                                // not layer 3, and ordinal 3 as reserved.
                                if (layerOrdinal != 0) {
                                    if (layerOrdinal == 1 || layerOrdinal == 2) {
                                        throw new UnsupportedMp3FormatException("Only layer 3 is supported, current layer is "
                                                + layer);
                                    }
                                    if (layerOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    throw new UnsupportedMp3FormatException("MPEG layer is reserved");
                                }
                                // A cleared protection bit means the frame is protected
                                final boolean isProtected = ((byte) (bytes[1] & (byte) 1) & 0xff) == 0;
                                final byte bitrateByte = bytes[2];
                                final int bitrateLayerOrdinal = layer.ordinal();
                                if (bitrateLayerOrdinal != 0) {
                                    if (bitrateLayerOrdinal == 1 || bitrateLayerOrdinal == 2) {
                                        throw new UnsupportedMp3FormatException("Only layer 3 is supported, current layer is "
                                                + layer);
                                    }
                                    if (bitrateLayerOrdinal != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    throw new UnsupportedMp3FormatException("MPEG bitrate index is reserved");
                                }
                                // The unsigned masked byte is shifted right by four, so only bits
                                // 4 to 7 can reach the index and it stays within 0 to 15.
                                final int bitrateIndex = ((byte) (bitrateByte & BitrateConstants.bitrateMask) & 0xff) >> 4;
                                final int bitrateVersionOrdinal = version.ordinal();
                                final int bitrate;
                                // Version ordinal 0 reads bitratesV1, and ordinals 1 and 2 share
                                // bitratesV2.
                                if (bitrateVersionOrdinal != 0) {
                                    if (bitrateVersionOrdinal != 1 && bitrateVersionOrdinal != 2) {
                                        if (bitrateVersionOrdinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        throw new UnsupportedMp3FormatException("MPEG version is reserved");
                                    }
                                    bitrate = ((Number) BitrateConstants.bitratesV2.get(bitrateIndex)).intValue();
                                } else {
                                    bitrate = ((Number) BitrateConstants.bitratesV1.get(bitrateIndex)).intValue();
                                }
                                // Table entries -1 and 0 act as markers, not rates: -1 is refused
                                // as bad and 0 as free bitrate, since frameSize is computed from
                                // the bitrate.
                                if (bitrate == -1) {
                                    throw new UnsupportedMp3FormatException("Bad bitrate");
                                }
                                if (bitrate == 0) {
                                    throw new UnsupportedMp3FormatException("Free bitrate is not supported");
                                }
                                // Bits 2 and 3 of byte 2 give an index from 0 to 3, e.g. 0x94 &
                                // 0x0C = 0x04, shifted by two gives 1, which is 48000 Hz in
                                // sampleRatesV1.
                                final int sampleRateIndex = ((byte) (bytes[2] & MpegFrameConstants.samplingRateMask) & 0xff) >> 2;
                                // Refusing index 3 before the lookup means the -1 table entries
                                // are never returned, and the sample rate is never zero.
                                if (sampleRateIndex == 3) {
                                    throw new UnsupportedMp3FormatException("MPEG sampling rate frequency index reserved");
                                }
                                final int sampleRateVersionOrdinal = version.ordinal();
                                final int sampleRate;
                                // Version ordinal 0 uses sampleRatesV1, ordinal 1 uses
                                // sampleRatesV2, and ordinal 2 uses sampleRatesV25.
                                if (sampleRateVersionOrdinal != 0) {
                                    if (sampleRateVersionOrdinal != 1) {
                                        if (sampleRateVersionOrdinal != 2) {
                                            if (sampleRateVersionOrdinal != 3) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            throw new UnsupportedMp3FormatException("MPEG version is reserved");
                                        }
                                        sampleRate = ((Number) MpegFrameConstants.sampleRatesV25.get(sampleRateIndex)).intValue();
                                    } else {
                                        sampleRate = ((Number) MpegFrameConstants.sampleRatesV2.get(sampleRateIndex)).intValue();
                                    }
                                } else {
                                    sampleRate = ((Number) MpegFrameConstants.sampleRatesV1.get(sampleRateIndex)).intValue();
                                }
                                // Bit 1 of byte 2 marks padding, e.g. 0x94 is unpadded and 0x96
                                // padded, which adds to frameSize in the header.
                                final boolean isPadded = ((byte) (bytes[2] & (byte) 2) & 0xff) != 0;
                                // Channel mode is the ChannelMode constant whose bits equal byte 3
                                // masked with ChannelMode.mask.
                                final byte channelBits = (byte) (bytes[3] & ChannelMode.mask);
                                final ChannelMode[] channelModes = ChannelMode.values();
                                final int length = channelModes.length;
                                for (; channelIndex < length; channelIndex++) {
                                    final ChannelMode channelMode = channelModes[channelIndex];
                                    if (channelMode.bits == channelBits) {
                                        final MpegFrameHeader header = new MpegFrameHeader(version, layer, isProtected, bitrate, sampleRate, isPadded, channelMode);
                                        // Needs a non-reserved version and LAYER_3; a header that
                                        // fails this is never returned.
                                        if (!header.isSupported) {
                                            throw new UnsupportedMp3FormatException("Expected MPEG Version 1/2/2.5 and MPEG Layer 3 but was "
                                                    + version + " and " + layer);
                                        }
                                        return header;
                                    }
                                }
                                // Each NoSuchElementException covers a bit pattern that matches no
                                // constant of ChannelMode, MpegLayer or MpegVersion.
                                throw new NoSuchElementException("Array contains no element matching the predicate.");
                            }
                        }
                        throw new NoSuchElementException("Array contains no element matching the predicate.");
                    }
                }
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
        }
        // Reached when byte 0 is not 0xFF or byte 1 is below 0xE0 unsigned.
        throw new UnsupportedMp3FormatException("There is no frame sync");
    }
    
    /**
     * Returns the parsed header, or null after logging when parse throws anything, including
     * IllegalArgumentException for a wrong length and NullPointerException for a null array.
     */
    public final MpegFrameHeader parseOrNull(final byte[] bytes) {
        Result result;
        try {
            final MpegFrameHeader header = parse(bytes);
            result = new Ok(header);
        }
        catch (Throwable e) {
            result = new Err(e);
        }
        if (result instanceof Err) {
            // String concatenation uses the throwable's toString, so the log line carries its
            // class name and message.
            final String message = "MpegFrameHeaderParser.parseOrNull - failed with " + ((Err) result).value;
            this.logger.error(message);
        }
        // Ok holds the header from parse; any other result maps to null.
        return (MpegFrameHeader) (result instanceof Ok ? ((Ok) result).value : null);
    }
}
