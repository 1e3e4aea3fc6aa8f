/*
 * Wraps one native ad's info as a list item whose equality, hash and text form all come from that
 * info. Two wrappers of equal info therefore compare equal in the list's diff callback.
 */
package app.listing;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdItem implements ButtonState {
    public final NativeAdInfo adInfo;

    public NativeAdItem(NativeAdInfo nativeAdInfo) {
        // Null info is rejected here, so hashCode can call adInfo.hashCode without checking for
        // null.
        Intrinsics.checkNotNullParameter(nativeAdInfo, "adInfo");
        this.adInfo = nativeAdInfo;
    }

    public final NativeAdInfo getAdInfo() {
        return this.adInfo;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeAdItem)) {
            return false;
        }

        NativeAdItem button = (NativeAdItem) other;

        return Intrinsics.areEqual(this.adInfo, button.adInfo);
    }

    public final int hashCode() {
        return this.adInfo.hashCode();
    }

    public final String toString() {
        return "NativeAdItem(adInfo=" + this.adInfo + ")";
    }
}
