/*
 * Value pair of a native ad's info and whether it was shown, with equality, hash and text form
 * built over both fields.
 */
package app.ads;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import java.util.Objects;

public final class NativeAdDisplayInfo {
    public final NativeAdInfo adInfo;
    public final boolean shown;

    public NativeAdDisplayInfo(NativeAdInfo nativeAdInfo, boolean shown) {
        this.adInfo = nativeAdInfo;
        this.shown = shown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdDisplayInfo)) {
            return false;
        }
        NativeAdDisplayInfo nativeAdDisplayInfo = (NativeAdDisplayInfo) obj;
        if (!Objects.equals(this.adInfo, nativeAdDisplayInfo.adInfo)) {
            return false;
        }
        // Two instances are equal only when the ad info matches (compared null-safely) and the
        // shown flag matches.
        return this.shown == nativeAdDisplayInfo.shown;
    }

    @Override
    public final int hashCode() {
        // Computed as adInfo hash times 31 plus the flag's hash, using the same two fields that
        // equals compares.
        return Boolean.hashCode(this.shown) + (this.adInfo.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NativeAdDisplayInfo(adInfo=" + this.adInfo + ", shown=" + this.shown + ")";
    }
}
