/*
 * Function that returns the string for the stored resource id from the captured Context each time
 * it is invoked.
 */
package app.audio.handlers;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class ContextStringValue implements Function0 {
    public final Context $context;
    public final int $resId;

    public ContextStringValue(Context context, int i) {
        this.$context = context;
        this.$resId = i;
    }

    @Override
    public final Object invoke() {
        return this.$context.getString(this.$resId);
    }
}
