/*
 * Coroutine exception handler that forwards an uncaught exception to the thread's
 * uncaught-exception pre-handler. This happens only on Android API levels 26 and 27, where the
 * pre-handler is fetched through the hidden static Thread.getUncaughtExceptionPreHandler, found by
 * reflection. On any other API level dispatchUncaught does nothing.
 */
package app.dispatch;

import kotlin.coroutines.CoroutineContext;

import Z9.w_2;

import app.coroutines.context.AbstractHandler;
import app.coroutines.context.ExceptionHandler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreUncaughtHandler extends AbstractHandler implements ExceptionHandler {
    /**
     * Holds this object until the first lookup, then the found Method or null. Using this as the
     * not-looked-up marker lets null mean the lookup failed, so the reflection runs at most once
     * per successful write. It is volatile so the cached result is seen across threads.
     */
    private volatile Object _preHandler = this;

    public PreUncaughtHandler() {
        super(w_2.a);
    }

    public void dispatchUncaught(Throwable exception, CoroutineContext context) throws IllegalAccessException, InvocationTargetException {
        Object preHandler;
        Method preHandlerMethod;
        int v = Build.VERSION.SDK_INT;
        if (26 <= v && v < 28) {
            // The hidden pre-handler getter is looked up once by reflection and cached
            Object cached = this._preHandler;
            if (cached != this) {
                preHandlerMethod = (Method) cached;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The method is kept only if it is public and static, because it is invoked
                    // with a null receiver.
                    preHandlerMethod = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()) ? method : null;
                } catch (Throwable failure) {
                    preHandlerMethod = null;
                }
                this._preHandler = preHandlerMethod;
            }
            if (preHandlerMethod != null) {
                preHandler = preHandlerMethod.invoke((Object) null);
            } else {
                preHandler = null;
            }
            // If the pre-handler is null or is not an UncaughtExceptionHandler, the exception is
            // not forwarded.
            Thread.UncaughtExceptionHandler handler = preHandler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) preHandler : null;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
