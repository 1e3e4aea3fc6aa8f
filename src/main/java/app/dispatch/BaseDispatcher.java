/*
 * Abstract dispatcher base that extends v0_2 and implements J_2. It schedules a delayed runnable
 * by passing the delay, runnable and context to DelayHelper.scheduleDelayed and returning the
 * Disposable it gets back.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import Z9.J_2;
import Z9.v0_2;

import app.coroutines.Disposable;
import app.util.DelayHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseDispatcher extends v0_2 implements J_2 {
    public BaseDispatcher(DefaultConstructorMarker marker) {
    }

    @Override
    public Disposable q(long timeMillis, Runnable runnable, CoroutineContext context) {
        return DelayHelper.scheduleDelayed(timeMillis, runnable, context);
    }
}
