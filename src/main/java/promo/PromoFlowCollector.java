/*
 * Per-event action in PromoController's pipeline: for every interstitial event that reaches it, it
 * queues a RemoveAdsPromo request on the producer's channel. The event itself is not inspected, so
 * any filtering has to happen upstream.
 */
package promo;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.interstitial.InterstitialEvent;
import app.ui.compat.FragmentViewCompatKt;

public final class PromoFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public PromoFlowCollector(PromoController promoController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = promoController;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        return ((PromoFlowCollector) create((InterstitialEvent) event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PromoFlowCollector(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FragmentViewCompatKt.throwIfFailure(result);
        // Reaches the channel through two casts, so interstitialPromoController must be an
        // InterstitialPromoController and its producer a RemoveAdsPromoProducer.
        Channel channel = ((RemoveAdsPromoProducer) ((InterstitialPromoController) this.this$0.interstitialPromoController).removeAdsPromoProducer).events;
        // With the producer's one-slot DROP_LATEST channel this send does not wait; if a request
        // is already queued, the new one is discarded.
        ChannelsKt.trySendBlocking(channel, RemoveAdsPromo.INSTANCE);
        return Unit.INSTANCE;
    }

    public final PromoController this$0;
}
