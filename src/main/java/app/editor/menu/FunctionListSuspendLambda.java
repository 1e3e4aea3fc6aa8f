/*
 * Suspend lambda that takes a list and submits it to a FunctionListAdapter. invoke builds a fresh
 * copy bound to the list through create and runs its body at once, so it completes without
 * suspending and returns Unit.
 */
package app.editor.menu;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FunctionListSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create; it stays null on an instance built directly through the constructor.
    */
   public Object list;
   public final FunctionListAdapter owner;

   public FunctionListSuspendLambda(FunctionListAdapter owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before any list is submitted.
      kotlin.ResultKt.throwOnFailure($result);
      List items = (List)this.list;
      this.owner.submitList(items);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FunctionListSuspendLambda lambda = new FunctionListSuspendLambda(this.owner, completion);
      lambda.list = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      FunctionListSuspendLambda lambda = (FunctionListSuspendLambda)this.create((List)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }
}
