/*
 * Wraps a coroutine channel so that messages can be consumed inside a given scope. The constructor
 * stores the scope and the consumeMessage callback, creates the channel and a counter that starts
 * at zero. It then finds the scope's Job and registers a ChannelCompletionHandler built from
 * onComplete, this actor and onUndeliveredElement. If the scope's context holds no Job, no handler
 * is registered, so neither callback is wired up.
 */
package app.datastore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;

public final class ChannelActor {

    public final CoroutineScope scope;
    public final Function2 consumeMessage;
    public final Channel channel;
    public final AtomicCounter mutex;

    public ChannelActor(
            CoroutineScope scope,
            Function1 onComplete,
            Function2 onUndeliveredElement,
            Function2 consumeMessage) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onUndeliveredElement, "onUndeliveredElement");
        Intrinsics.checkNotNullParameter(consumeMessage, "consumeMessage");
        this.scope = scope;
        this.consumeMessage = consumeMessage;
        this.channel = k0.b_2.a(Integer.MAX_VALUE, 6, null);
        this.mutex = new AtomicCounter(0);
        // The lookup yields null when the scope's context has no Job element, and the null check
        // below covers that case.
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.invokeOnCompletion(new ChannelCompletionHandler(onComplete, this, onUndeliveredElement));
        }
    }
}
