/*
 * Zero-argument function that reads the string for resId from the stored context every time it is
 * invoked.
 */
package app.subscription;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class StringResourceProvider implements Function0 {
    public final Context context;
    public final int resId;

    public StringResourceProvider(Context context2, int i10) {
        this.context = context2;
        this.resId = i10;
    }

    @Override
    public final Object invoke() {
        return this.context.getString(this.resId);
    }
}
