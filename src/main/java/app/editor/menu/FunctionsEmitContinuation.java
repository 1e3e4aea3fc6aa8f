/*
 * Continuation used when EmitCollector.emit suspends; resuming it records the result and calls
 * emit again with itself.
 */
package app.editor.menu;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FunctionsEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final EmitCollector flow;

   public FunctionsEmitContinuation(EmitCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit while keeping the other bits of label.
      label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
