package com.zenrolio.foundation.advertising.admob.nativead.internal

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.zenrolio.foundation.advertising.provider.content.NativeAdViewConfig

/**
 * Builds the view that shows one loaded native ad with the given look.
 */
interface NativeAdViewBinder {
    fun bind(context: Context, nativeAd: NativeAd, adViewConfig: NativeAdViewConfig): NativeAdView
}
