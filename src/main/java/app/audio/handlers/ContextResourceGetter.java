/*
 * Wraps a Context and a string resource id as a Kotlin zero-argument function. Each invoke looks
 * the string up again through Context.getString, and nothing is cached here.
 */
package app.audio.handlers;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Most likely a context string getter (Context.getString)
public final class ContextResourceGetter implements Function0 {
    public final Context context;
    public final int resId;

    public ContextResourceGetter(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.context.getString(this.resId);
    }
}
