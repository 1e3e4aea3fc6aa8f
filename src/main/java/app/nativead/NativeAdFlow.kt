package app.nativead

import app.ads.NativeAdDisplayInfo
import app.ads.NativeAdsController
import com.zenrolio.foundation.advertising.provider.content.NativeAdInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The session's ad stream: after each native ads event, the ad held for the session's placement
 * becomes the session's current ad.
 */
fun buildAdFlow(session: NativeAdSession, controller: NativeAdsController, dispatcher: CoroutineDispatcher): Flow<NativeAdInfo?> =
    controller.stateFlow
        .map { (controller.getConfigsByPlacement()[session.placement] as NativeAdDisplayInfo?)?.adInfo }
        .onEach { session.adInfoState.value = it }
        .flowOn(dispatcher)
