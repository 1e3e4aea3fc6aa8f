/*
 * Immutable value object holding a sync word string and three int counts: frames, bytes and
 * quality. It only stores what it is given and checks nothing but a non-null sync word. equals,
 * hashCode and toString all use the four fields together, so two headers match exactly when every
 * field matches.
 */
package audio.mp3.header;

import kotlin.jvm.internal.Intrinsics;

public final class XingFrameHeader
{
    public final String syncWord;
    public final int framesCount;
    public final int bytesCount;
    public final int quality;
    
    public XingFrameHeader(final String syncWord, final int framesCount, final int bytesCount, final int quality) {
        super();
        // syncWord must be non-null because equals and hashCode call its methods; the int fields
        // take any value, including negatives.
        Intrinsics.checkNotNullParameter(syncWord, "syncWord");
        this.syncWord = syncWord;
        this.framesCount = framesCount;
        this.bytesCount = bytesCount;
        this.quality = quality;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof XingFrameHeader)) {
            return false;
        }
        final XingFrameHeader xingFrameHeader = (XingFrameHeader)o;
        // The class is final, so the instanceof check cannot match a subclass with extra state.
        return this.syncWord.equals((Object)xingFrameHeader.syncWord) && this.framesCount == xingFrameHeader.framesCount && this.bytesCount == xingFrameHeader.bytesCount && this.quality == xingFrameHeader.quality;
    }
    
    @Override
    public int hashCode() {
        // Chains the four fields with a 31 multiplier in declaration order, matching the fields
        // equals compares.
        final int syncWordHash = this.syncWord.hashCode() * 31;
        final int framesHash = (syncWordHash + this.framesCount) * 31;
        final int bytesHash = (framesHash + this.bytesCount) * 31;
        return Integer.hashCode(this.quality) + bytesHash;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("XingFrameHeader(syncWord=");
        sb.append(this.syncWord);
        sb.append(", framesCount=");
        sb.append(this.framesCount);
        sb.append(", bytesCount=");
        sb.append(this.bytesCount);
        sb.append(", quality=");
        sb.append(this.quality);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        new XingFrameHeaderCompanion(null);
    }
}
