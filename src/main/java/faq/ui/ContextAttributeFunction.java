package faq.ui;

import kotlin.jvm.functions.Function0;

import app.util.ActivityFinder;

import android.content.Context;

/**
 * Defers the lookup of attrRes against the context until invoked. Each invoke repeats the lookup.
 */
public final class ContextAttributeFunction implements Function0 {
    public final Context context;
    public final int attrRes;

    public ContextAttributeFunction(Context context, int i) {
        this.context = context;
        this.attrRes = i;
    }

    @Override
    public final Object invoke() {
        return ActivityFinder.find(this.context, this.attrRes);
    }
}
