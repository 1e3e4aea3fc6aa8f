/*
 * Collects the upstream preferences flow through a NewAudioCollector, which forwards the values it
 * derives to the downstream collector. The settings object is passed to the collector so it can
 * reach the key.
 */
package app.settings4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Passes the upstream preferences flow through a NewAudioCollector. */
public final class NewAudioFlow implements Flow {
   public final Flow upstream;
   public final DataStoreSettings settings;

   public NewAudioFlow(Flow upstream, DataStoreSettings settings) {
      this.upstream = upstream;
      this.settings = settings;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      NewAudioCollector mapper = new NewAudioCollector(collector, this.settings);
      Object result = this.upstream.collect(mapper, continuation);
      // If the upstream collect suspended, the suspension marker is passed back to the caller.
      // Otherwise collection has finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
