package app.settings4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation of KeepScreenOnCollector.emit. */
public final class ScreenOnEmitContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final KeepScreenOnCollector mapper;

   public ScreenOnEmitContinuation(KeepScreenOnCollector mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this as a resumption, so emit continues from saved state rather than
      // starting over.
      this.state |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
