/*
 * Two-argument suspend block that draws a View onto a Canvas. Both objects are captured at
 * construction. create makes a fresh copy bound to the same pair for each run, invoke builds that
 * copy and runs it at once with Unit, and invokeSuspend does the drawing.
 */
package app.editor.snapshot;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import android.graphics.Canvas;
import android.view.View;

import kotlin.Unit;

public final class DrawViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final View view;
   public final Canvas canvas;

   public DrawViewContinuation(View view, Canvas canvas, Continuation completion) {
      super(2, completion);
      this.view = view;
      this.canvas = canvas;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation)(new DrawViewContinuation(this.view, this.canvas, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each invocation runs on a new instance, so several runs never share this object's
      // coroutine state.
      return ((DrawViewContinuation)(Continuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before any drawing happens.
      ResultKt.throwOnFailure(result);
      // Drawing is done in one synchronous call, so the block never suspends and always returns
      // Unit.
      this.view.draw(this.canvas);
      return Unit.INSTANCE;
   }
}
