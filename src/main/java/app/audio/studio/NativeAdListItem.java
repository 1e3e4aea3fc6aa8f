/*
 * List entry that wraps one native ad so it can sit among the audio rows. Equality and hash depend
 * only on adInfo, and the diff callback uses that for both identity and contents.
 */
package app.audio.studio;

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListItem implements StudioItem {
    public final NativeAdInfo adInfo;

    public NativeAdListItem(final NativeAdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        this.adInfo = adInfo;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof NativeAdListItem && Intrinsics.areEqual(adInfo, ((NativeAdListItem) o).adInfo));
    }

    @Override
    public final int hashCode() {
        return adInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "NativeAdItem(adInfo=" + adInfo + ")";
    }
}
