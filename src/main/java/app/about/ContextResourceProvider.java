/*
 * Deferred lookup that stores a context and a resource id, and on each invoke passes both to
 * o1.a_2.p and returns that call's result.
 */
package app.about;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ContextResourceProvider implements Function0 {
    public final Context $context;
    public final int $resId;

    public ContextResourceProvider(Context context, int resId) {
        this.$context = context;
        this.$resId = resId;
    }

    @Override
    public final Object invoke() {
        return o1.a_2.p(this.$context, this.$resId);
    }
}
