/*
 * Describes one MPEG audio frame header and derives its byte length and playing time from the
 * parsed fields. The constructor stores the seven inputs, marks isSupported only for a
 * non-reserved version with LAYER_3, then picks padding and samples per frame from the layer and
 * version ordinals and computes frameSize and durationMs. Layer ordinal 3, or version ordinal 3
 * under layer ordinal 0, throws UnsupportedMp3FormatException. equals, hashCode and toString use
 * only the seven inputs, since every other field follows from them.
 */
package audio.mp3.header;

import com.zenrolio.recorder.audio.processing.mp3.UnsupportedMp3FormatException;


import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class MpegFrameHeader
{
    public final boolean isProtected;
    public final int bitrate;
    public final int sampleRate;
    public final boolean isPadded;
    public final MpegVersion mpegVersion;
    public final MpegLayer mpegLayer;
    public final ChannelMode channelMode;
    public final boolean isSupported;
    public final int frameSize;
    public final float durationMs;
    
    public MpegFrameHeader(final MpegVersion mpegVersion, final MpegLayer mpegLayer, final boolean isProtected, final int bitrate, final int sampleRate, final boolean isPadded, final ChannelMode channelMode) throws UnsupportedMp3FormatException {
        super();
        Intrinsics.checkNotNullParameter(mpegVersion, "mpegVersion");
        Intrinsics.checkNotNullParameter(mpegLayer, "mpegLayer");
        Intrinsics.checkNotNullParameter(channelMode, "channelMode");
        this.mpegVersion = mpegVersion;
        this.mpegLayer = mpegLayer;
        this.isProtected = isProtected;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.isPadded = isPadded;
        this.channelMode = channelMode;
        // Stored rather than thrown on here; MpegFrameHeaderParser refuses any header where this
        // is false.
        this.isSupported = (this.mpegVersion != MpegVersion.RESERVED && this.mpegLayer == MpegLayer.LAYER_3);
        // Padding size in bytes, depends on the layer
        int padding = 0;
        // Layer ordinals 0 and 1 pad by one byte and ordinal 2 by four; ordinal 3 adds none, since
        // the next switch rejects it anyway.
        if (isPadded) {
            switch (mpegLayer.ordinal()) {
                case 0:
                case 1: {
                    padding = 1;
                    break;
                }
                case 2: {
                    padding = 4;
                    break;
                }
                case 3: {
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Samples per frame, depends on the layer and for ordinal 0 also on the version
        int samplesPerFrame = 1152;
        // Layer ordinal 1 keeps 1152 and ordinal 2 uses 384; under layer ordinal 0, version
        // ordinal 0 keeps 1152 and ordinals 1 and 2 use 576.
        switch (mpegLayer.ordinal()) {
            case 0: {
                switch (mpegVersion.ordinal()) {
                    case 0: {
                        break;
                    }
                    case 1:
                    case 2: {
                        samplesPerFrame = 576;
                        break;
                    }
                    case 3: {
                        throw new UnsupportedMp3FormatException("MPEG version is reserved");
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                samplesPerFrame = 384;
                break;
            }
            case 3: {
                throw new UnsupportedMp3FormatException("MPEG layer is reserved");
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        // Integer math left to right, with bitrate taken in kbit/s hence the factor 1000: 1152 / 8
        // = 144, 144 * 128 * 1000 = 18432000, divided by 44100 truncates to 417, plus 1 when
        // padded gives 418 bytes. A sampleRate of 0 throws ArithmeticException here.
        this.frameSize = samplesPerFrame / 8 * bitrate * 1000 / sampleRate + padding;
        // Float division keeps the fraction, e.g. 1152 / 44100 * 1000 is about 26.12 ms, and 576
        // at 22050 Hz gives the same.
        this.durationMs = samplesPerFrame / (float)sampleRate * 1000.0f;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MpegFrameHeader)) {
            return false;
        }
        final MpegFrameHeader mpegFrameHeader = (MpegFrameHeader)o;
        // The derived fields are left out because equal inputs always produce equal derived
        // values.
        return this.mpegVersion == mpegFrameHeader.mpegVersion && this.mpegLayer == mpegFrameHeader.mpegLayer && this.isProtected == mpegFrameHeader.isProtected && this.bitrate == mpegFrameHeader.bitrate && this.sampleRate == mpegFrameHeader.sampleRate && this.isPadded == mpegFrameHeader.isPadded && this.channelMode == mpegFrameHeader.channelMode;
    }
    
    @Override
    public int hashCode() {
        // Hashes the same seven fields in constructor order with a 31 multiplier, so equal headers
        // always get equal hash codes.
        final int versionHash = this.mpegVersion.hashCode() * 31;
        final int protectedHash = ((this.mpegLayer.hashCode() + versionHash) * 31 + Boolean.hashCode(this.isProtected)) * 31;
        final int bitrateHash = (protectedHash + this.bitrate) * 31;
        final int paddedHash = ((bitrateHash + this.sampleRate) * 31 + Boolean.hashCode(this.isPadded)) * 31;
        return this.channelMode.hashCode() + paddedHash;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MpegFrameHeader(mpegVersion=");
        sb.append(this.mpegVersion);
        sb.append(", mpegLayer=");
        sb.append(this.mpegLayer);
        sb.append(", isProtected=");
        sb.append(this.isProtected);
        sb.append(", bitrate=");
        sb.append(this.bitrate);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", isPadded=");
        sb.append(this.isPadded);
        sb.append(", channelMode=");
        sb.append(this.channelMode);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        new FrameHeaderCompanion(null);
    }
}
