package app.editor.snapshot;

import coroutines.SuspendLambda;

import functions.Function2;

import scopes.CoroutineScope;

import continuations.Continuation;

import app.coroutines.CoroutineSingletons;

import results.ThrowIfFailureKt;

import android.graphics.Canvas;
import android.view.View;

import core.Unit;

/**
 * Coroutine body that draws the view onto the canvas in a single step and never suspends.
 */
public final class DrawViewContinuation extends SuspendLambda implements Function2 {
   public final View view;
   public final Canvas canvas;

   public DrawViewContinuation(View view, Canvas canvas, Continuation completion) {
      super(2, completion);
      this.view = view;
      this.canvas = canvas;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each start gets a fresh instance that shares the same view and canvas.
      return (Continuation)(new DrawViewContinuation(this.view, this.canvas, completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((DrawViewContinuation)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before drawing, so the canvas is left untouched on failure.
      ThrowIfFailureKt.throwIfFailure(result);
      this.view.draw(this.canvas);
      return Unit.INSTANCE;
   }
}
