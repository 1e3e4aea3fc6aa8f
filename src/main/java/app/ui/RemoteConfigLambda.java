/*
 * Coroutine body that SettingsEventHandler runs. invokeSuspend reads the current theme preference
 * from the handler's AppPreferences, writes one log line with it and completes with Unit. Since it
 * has no suspension point, it keeps no label.
 */
package app.ui;

import app.settings2.AppPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The start-up work SettingsEventHandler runs on the IO dispatcher: writes the theme setting the
 * app starts with to the log. It never suspends.
 */
public final class RemoteConfigLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsEventHandler handler;

    public RemoteConfigLambda(SettingsEventHandler handler, Continuation completion) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument goes unused; each new instance only carries the handler forward.
        return new RemoteConfigLambda(handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemoteConfigLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppPreferences preferences = (AppPreferences) handler.preferences;
        // Reads the theme through its property delegate, passing the property metadata at index 0,
        // which is the same call a Kotlin read of a delegated property makes.
        Object theme = preferences.themePreference.getValue(preferences, AppPreferences.properties[0]);
        handler.logger.log("App settings at start: theme=" + theme);
        return Unit.INSTANCE;
    }
}
