/*
 * Resolves a theme color attribute against the stored context on each invoke and returns it boxed.
 * MaterialColors returns 0 when the attribute does not resolve.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;

import com.google.android.material.color.MaterialColors;

import android.content.Context;

public final class ContextAttributeFunction implements Function0 {
    public final Context context;
    public final int attrRes;

    public ContextAttributeFunction(Context context, int i) {
        this.context = context;
        this.attrRes = i;
    }

    @Override
    public final Object invoke() {
        return MaterialColors.getColor(this.context, this.attrRes, 0);
    }
}
