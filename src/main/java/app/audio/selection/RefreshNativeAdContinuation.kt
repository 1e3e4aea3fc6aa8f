/*
 * Refreshing an ad first clears any selection, then reloads the list with it.
 */
package app.audio.selection

import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo

public suspend fun AudioListController.refreshNativeAd(ad: NativeAdInfo): Unit {
  selectionManager.clearSelection()
  reloadWithAd(ad)
}
