package promo;

import kotlinx.coroutines.channels.Channel;

import app.flow3.e_2;

import kotlinx.coroutines.channels.BufferOverflow;

import app.ui.compat.FragmentViewCompatKt;

/**
 * Channel-backed source of remove-ads promo events.
 */
public final class RemoveAdsPromoProducer implements PromoProducer {
    public final Channel events;

    public final e_2 eventFlow;

    public RemoveAdsPromoProducer() {
        // When the buffer is full, new events are dropped and older ones kept.
        Channel createChannel = FragmentViewCompatKt.createChannel(1, 4, BufferOverflow.DROP_LATEST);
        this.events = createChannel;
        this.eventFlow = Z9.E_2.a0(createChannel);
    }
}
