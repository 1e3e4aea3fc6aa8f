/*
 * Source of remove-ads promo requests: a one-slot channel exposed as a flow.
 */
package promo;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.ChannelKt;

public final class RemoveAdsPromoProducer implements PromoProducer {
    public final Channel events;

    public final Flow eventFlow;

    public RemoveAdsPromoProducer() {
        // DROP_LATEST keeps the queued request and discards later sends until it is received;
        // receiveAsFlow hands each request to a single collector.
        Channel createChannel = ChannelKt.Channel(1, BufferOverflow.DROP_LATEST, null);
        this.events = createChannel;
        this.eventFlow = FlowKt.receiveAsFlow(createChannel);
    }
}
