package app.saved.audio

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import promo.PromoPrefs
import promo.RemoveAdsPromoProducer
import promo.SupportAppPromo
import promo.SupportAppPromoPolicy

/**
 * The Done button's launch block (SavedAudioFragment): the Done steps of this version's
 * FinishScreenViewModel. RatingPromptCheckCoroutine.kt holds the same steps for another view model
 * (SavedAudioViewModel with reopen-support/purchase-request promo controllers), which DI doesn't
 * build; this class does them with what FinishScreenViewModel has.
 */
class RatingPromptCheckCoroutine(
    private val viewModel: FinishScreenViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onDoneClick()
        // Done counts one more save (PromoPrefs saveCount, which PromoEventHandler stores when the
        // support promo shows) and asks the support-app promo policy with it, as the other version
        // counted its saves before its promo check; as there, a paid user gets no promo (the
        // policy holds the user's tier for it).
        val policy = viewModel.supportAppPromoController
        val prefs = (policy as? SupportAppPromoPolicy)?.promoPrefs as? PromoPrefs
        if (prefs != null) {
            val saveCount = prefs.saveCount2 + 1
            prefs.saveCount.setValue(prefs, PromoPrefs.delegates[0], saveCount)
            // The promo goes out on the promo channel the main screen shows dialogs from
            // (PromoController.getRemoveAdsPromoFlow → PromoDialogAction).
            if (policy.userTierProvider.isFreeTier() && policy.shouldShow(saveCount)) {
                (policy.removeAdsPromoProducer as? RemoveAdsPromoProducer)?.events?.trySend(SupportAppPromo.INSTANCE)
            }
        }
        // Leaving the screen: this version's only closing action is BackPressed (back to the main screen).
        viewModel.send(BackPressed.INSTANCE)
    }
}
