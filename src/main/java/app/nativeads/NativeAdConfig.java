/*
 * Abstract base for a native ad unit. It passes the ad unit id up to AdUnitDescriptor, stores an
 * expiry in seconds, and leaves building the NativeAdUnit for a given Context to each subclass.
 */
package app.nativeads;

import ads.base.AdUnitDescriptor;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.zenrolio.foundation.advertising.provider.content.NativeAdUnit;

public abstract class NativeAdConfig extends AdUnitDescriptor {
    public static final NativeAdDefaults Companion = new NativeAdDefaults(null);
    /**
     * The constructor does not read this value, so a subclass or caller has to pass it in itself.
     */
    public static final int DEFAULT_EXPIRE_SECONDS = 3000;
    private final int expireSeconds;

    public NativeAdConfig(String adUnitId, int expireSeconds) {
        super(adUnitId);
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        this.expireSeconds = expireSeconds;
    }

    public final int getExpireSeconds() {
        return this.expireSeconds;
    }

    public abstract NativeAdUnit createAdUnit(Context context);
}
