package app.audio.list

import app.nativead.Placement

/** The interstitial placement after audios are deleted in My studio (LoadNativeAdCoroutine). */
data object AdsDisplayRequest : Placement

/** The interstitial placement after an audio is renamed in My studio (RenameRecordCoroutine). */
data object RenameAdsDisplayRequest : Placement
