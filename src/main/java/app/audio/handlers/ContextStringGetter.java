/*
 * Function that reads a string resource by id from the captured Context each time it is invoked;
 * nothing is looked up at construction.
 */
package app.audio.handlers;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextStringGetter implements Function0 {
    public final    Context context;
    public final int resId;

    public ContextStringGetter(Context context2, int i) {
        this.context = context2;
        this.resId = i;
    }

    @Override
    public final Object invoke() {
        Context context2 = this.context;
        return context2.getString(this.resId);
    }
}
