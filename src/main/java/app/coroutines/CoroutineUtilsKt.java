/*
 * Creates and starts coroutines from a two-argument function that takes a receiver and a
 * continuation. createCoroutine returns an unstarted continuation, and intercepted swaps in the
 * dispatcher-intercepted form when one exists. startCoroutineUninterceptedOrReturn runs the
 * function at once on the calling thread. Both builders pick a wrapper class by checking whether
 * the completion's context is the empty-context singleton.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import G9.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

import O9.I;
import kotlin.jvm.internal.Intrinsics;

public class CoroutineUtilsKt {
    public static Continuation createCoroutine(Function2 function2, Continuation receiver, Continuation completion) {
        Continuation continuationOrContextContinuation;
        Intrinsics.checkNotNullParameter(function2, "<this>");
        // Compiled suspend lambdas build their own continuation bound to the receiver and
        // completion, so no wrapper is needed.
        if (function2 instanceof BaseContinuationImpl) {
            continuationOrContextContinuation = ((BaseContinuationImpl) function2).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // An identity check against the singleton decides the wrapper; only a non-empty
            // context is passed into ContextContinuation.
            continuationOrContextContinuation = context == EmptyCoroutineContext.INSTANCE ? new InterceptingContinuation(completion, function2, receiver) : new ContextContinuation(completion, context, function2, receiver);
        }
        return continuationOrContextContinuation;
    }

    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl continuationBase;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Continuations that are not ContinuationImpl, or whose intercepted() gives null, are
        // returned unchanged.
        if (continuation instanceof ContinuationImpl) {
            continuationBase = (ContinuationImpl) continuation;
        } else {
            continuationBase = null;
        }
        if (continuationBase != null) {
            Continuation intercepted = continuationBase.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    public static Object startCoroutineUninterceptedOrReturn(Continuation completion, Function2 function2, Object receiver) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        CoroutineContext context = completion.getContext();
        BaseContinuationImpl wrappedContinuation;
        if (context == EmptyCoroutineContext.INSTANCE) {
            wrappedContinuation = new ImmediateContinuation(completion);
        } else {
            wrappedContinuation = new WrappedContinuation(completion, context);
        }
        I.c(2, function2);
        // The function's result is handed straight back to the caller; completion is not resumed
        // here.
        return function2.invoke(receiver, wrappedContinuation);
    }
}
