/*
 * Looks up a string resource when invoked; AppPreferences wraps it in a Lazy, so the theme key is
 * resolved once, on first use.
 */
package app.settings2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ThemeStringSupplier implements Function0 {

    public final Context context;
    public final int resId;

    public ThemeStringSupplier(Context context, int resId) {
        this.resId = resId;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return this.context.getString(this.resId);
    }
}
