/*
 * Returns the activity's default view-model factory, read on each invoke rather than at
 * construction, so the lookup happens only when the caller asks for it.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryFetcher extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryFetcher(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
