/*
 * View model that wires the interstitial-ad event stream into promo bookkeeping and exposes the
 * remove-ads promo flow. Its constructor starts one collection that lives as long as the view
 * model. Each ad event updates the stored interstitial count, passes through a gating transformer,
 * and then pushes a remove-ads request into the producer's channel.
 */
package promo;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.ads.AdsManager;
import app.audio.AppDispatchers;
import app.audio.SessionStateHolder;
import ads.InterstitialAdsController;
import app.mp3.stream.Logger2;
import app.viewmodel.CommandChannelViewModel;

public final class PromoController extends CommandChannelViewModel {

    public final Logger2 logger;

    public final SupportAppPromoController supportAppPromoController;

    public final InterstitialPromoPolicy interstitialPromoController;

    public final PromoProducer removeAdsPromoProducer;

    public final AppDispatchers dispatchers;

    public PromoController(
            SupportAppPromoController supportAppPromoController,
            InterstitialPromoPolicy interstitialPromoController,
            InterstitialAdsController interstitialAdsController,
            PromoProducer removeAdsPromoProducer,
            AppDispatchers dispatchers,
            Logger2 logger) {
        Intrinsics.checkNotNullParameter(supportAppPromoController, "supportAppPromoController");
        Intrinsics.checkNotNullParameter(interstitialPromoController, "interstitialPromoController");
        Intrinsics.checkNotNullParameter(interstitialAdsController, "interstitialAdsController");
        Intrinsics.checkNotNullParameter(removeAdsPromoProducer, "removeAdsPromoProducer");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.supportAppPromoController = supportAppPromoController;
        this.interstitialPromoController = interstitialPromoController;
         this.removeAdsPromoProducer = removeAdsPromoProducer;
        this.dispatchers = dispatchers;
        this.logger = logger;
        // Order matters here. SaveCountIncrementer runs before PromoFlowTransformer sees the
        // event, and PromoFlowCollector only sees what the transformer emits. flowOn moves all
        // these upstream stages onto the given dispatcher. launchIn ties the job to
        // viewModelScope, so it is cancelled when the view model is cleared.
        FlowKt.launchIn(FlowKt.flowOn(FlowKt.onEach(new PromoFlowTransformer(FlowKt.onEach(((AdsManager) interstitialAdsController).eventsState, new SaveCountIncrementer(this, null)), this), new PromoFlowCollector(this, null)), ((SessionStateHolder) dispatchers).dispatcher), ViewModelKt.getViewModelScope(this));
    }

    public final Flow getRemoveAdsPromoFlow() {
        // Assumes removeAdsPromoProducer is a RemoveAdsPromoProducer. The returned flow receives
        // from its channel, so each request goes to one collector.
        return ((RemoveAdsPromoProducer) this.removeAdsPromoProducer).eventFlow;
    }
}
