/*
 * Function that looks up the string resource with the stored id in the captured Context on every
 * invoke, returning it as an Object.
 */
package app.audio.handlers;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextStringReader implements Function0 {
    public final    Context context;
    public final int resId;

    public ContextStringReader(Context context2, int i) {
        this.context = context2;
        this.resId = i;
    }

    @Override
    public final Object invoke() {
        Context context2 = this.context;
        return context2.getString(this.resId);
    }
}
