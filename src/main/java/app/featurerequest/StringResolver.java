/*
 * Looks up a string resource in the held context each time it is invoked, and serves as the Lazy
 * initializer in LazyStringProvider.
 */
package app.featurerequest;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class StringResolver implements Function0 {
    public final Context context;
    public final int resId;

    public StringResolver(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        return context.getString(resId);
    }
}
