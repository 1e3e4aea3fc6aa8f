/*
 * Flow that forwards collection to an upstream flow, handing it an EmitCollector built around the
 * downstream collector.
 */
package app.editor.menu;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class FunctionFlow implements Flow {
   public final Flow upstream;

   public FunctionFlow(Flow upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new EmitCollector(collector), continuation);
      // Passes the suspension marker through so the caller suspends; on completion it reports Unit
      // instead of the upstream's own value.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
