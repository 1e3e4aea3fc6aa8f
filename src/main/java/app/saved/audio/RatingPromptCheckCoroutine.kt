/*
 * Counts one more saved audio, decides whether to post a remove-ads promo event, and then closes
 * the screen. The promo is considered only when the purchased product level is below 1. The checks
 * after that use the PromoPrefs counters and the app's first installed version and upgrade date.
 * The closing calls run whether or not the promo is posted.
 */
package app.saved.audio

import android.text.TextUtils
import app.launch.LaunchTracker
import app.settings.ApplicationSettingsImpl
import app.version.Version
import com.zenrolio.foundation.android.ApplicationDelegateBase
import kotlin.time.Duration.Companion.days
import promo.PromoPrefs
import promo.RemoveAdsPromoProducer
import promo.ReopenSupportPromoControllerImpl
import promo.ShowPromoEvent
import purchase.PurchaseRequestControllerImpl

internal suspend fun RatingPromptCheckCoroutine(viewModel: SavedAudioViewModel) {
    val promoCon = viewModel.reopenSupportPromoController as ReopenSupportPromoControllerImpl
    val preferences = promoCon.preferences as PromoPrefs
    // The counter rises before any check, so a count that was 0 is already 1 when the pre-1.4.0
    // branch tests it.
    preferences.savedCount = preferences.savedCount + 1
    val savedSinceLastShow = preferences.savedCount - preferences.savedCountAtLastShow
    val savedCount = preferences.savedCount
    var shouldShowPromo = false
    val purchasedProduct = (promoCon.purchaseRequestController as PurchaseRequestControllerImpl).productState.value
    if (purchasedProduct.level < 1) {
        if (preferences.lastShowTime > 0L) {
            shouldShowPromo = promoCon.isIntervalReached(savedSinceLastShow)
        } else {
            var firstInstalledVersion = (LaunchTracker.settings as ApplicationSettingsImpl).store
                .getString("application.firstInstalledVersion")
            if (TextUtils.isEmpty(firstInstalledVersion)) {
                firstInstalledVersion = ApplicationDelegateBase.getInstance().versionName
            }
            // Installs first made on 1.4.0 or later need 3 saves and more than 3 days since the
            // upgrade date. For example, savedCount 3 with an upgrade 4 days ago shows the promo.
            // A missing date reads as 0, so the elapsed time is the full epoch time and passes.
            if (Version.parse(firstInstalledVersion).compareTo(Version.parse("1.4.0")) >= 0) {
                if (savedCount >= 3) {
                    val sinceUpgrade = System.currentTimeMillis() -
                        (LaunchTracker.settings as ApplicationSettingsImpl).store
                            .getLong("application.upgradeDate", 0L)
                    if (sinceUpgrade > 3.days.inWholeMilliseconds) {
                        shouldShowPromo = true
                    }
                }
            } else if (savedCount >= 1 || promoCon.isIntervalReached(savedSinceLastShow)) {
                shouldShowPromo = true
            }
        }
    }
    if (shouldShowPromo) {
        (promoCon.removeAdsPromoProducer as RemoveAdsPromoProducer).events.post(ShowPromoEvent)
    }
    viewModel.onDoneClick()
    viewModel.onInterstitialShown()
    viewModel.sessionStateHolder.completeSession()
    viewModel.send(SavedAudioScreenAction.Close)
}
