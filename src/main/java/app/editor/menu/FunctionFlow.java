package app.editor.menu;

import app.coroutines.CoroutineSingletons;
import app.flow3.FlowCollector;
import app.flow3.StateFlowSource;

import continuations.Continuation;

import core.Unit;

/**
 * Wraps every downstream collector in an EmitCollector before delegating to upstream.
 */
public final class FunctionFlow implements StateFlowSource {
   public final StateFlowSource upstream;

   public FunctionFlow(StateFlowSource upstream) {
      this.upstream = upstream;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object result = this.upstream.collect(new EmitCollector(collector), continuation);
      // The suspension marker is passed through unchanged. Any other completion is reported as
      // Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
