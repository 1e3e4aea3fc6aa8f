/*
 * Resolves a string resource each time it is invoked; AppPreferences wraps it in a Lazy, so the
 * keep-screen-on key is looked up once.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class KeepScreenOnStringSupplier implements Function0 {

    public final Context context;
    public final int resId;

    public KeepScreenOnStringSupplier(Context context, int resId) {
        this.resId = resId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return context.getString(this.resId);
    }
}
