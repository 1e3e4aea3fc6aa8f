/*
 * Turns an AdMob paid-revenue report into an AdsRevenueData record, filling in the source, adapter
 * and mediation details from the ResponseInfo when one is present.
 */
@file:JvmName("AdsRevenueDataAdMob")

package com.zenrolio.foundation.advertising.admob

import com.google.android.gms.ads.ResponseInfo
import o3.AdNetwork
import o3.AdType
import o3.AdsRevenueData
import o3.AdsRevenueSource

/**
 * The network is always ADMOB, and a null responseInfo leaves every field taken from the response
 * null.
 */
fun AdsRevenueSource.fromResponse(
    revenue: Long,
    currencyCode: String,
    adUnitId: String,
    adType: AdType,
    size: String? = null,
    responseInfo: ResponseInfo?,
): AdsRevenueData {
    // The loaded adapter info supplies the source name, adapter class and instance id.
    val adapter = responseInfo?.loadedAdapterResponseInfo
    // Mediation group and A/B test values are read from responseExtras by key and stay null when
    // absent.
    return AdsRevenueData(
        revenue = revenue,
        currencyCode = currencyCode,
        network = AdNetwork.ADMOB,
        adSource = adapter?.adSourceName,
        adUnit = adUnitId,
        adType = adType,
        adSize = size,
        mediationAdapterClassName = responseInfo?.mediationAdapterClassName,
        loadedAdapterClassName = adapter?.adapterClassName,
        loadedAdapterInstanceId = adapter?.adSourceInstanceId,
        mediationGroupName = responseInfo?.responseExtras?.getString("mediation_group_name"),
        mediationABTestName = responseInfo?.responseExtras?.getString("mediation_ab_test_name"),
        mediationABTestVariant = responseInfo?.responseExtras?.getString("mediation_ab_test_variant")
    )
}
