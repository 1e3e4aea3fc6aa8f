/*
 * Produces a dimension from the stored Context and resource id on each invoke, and holds no cached
 * value between calls.
 */
package app.menu;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Reflection;

import android.content.Context;

public final class DimensionPixelSizeProviderThird implements Function0 {
    public final Context context;
    public final int resId;

    public DimensionPixelSizeProviderThird(Context context, int i) {
        this.context = context;
        this.resId = i;
    }

    // Reads the dimension resource in the form that matches the requested Int type
    @Override
    public final Object invoke() {
        kotlin.reflect.KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(Integer.class);
        Number number;
        // Integer.class and Integer.TYPE give the same Kotlin Int class, so this branch is taken
        // and pixel size is read.
        if (orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            // The result is rounded to whole pixels, and any non-zero size is kept at one pixel or
            // more, so 0.4px gives 1.
            number = this.context.getResources().getDimensionPixelSize(this.resId);
        } else {
            // A class that is neither Int nor Float throws here.
            if (!orCreateKotlinClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                throw new IllegalStateException("Unknown type");
            }
            number = this.context.getResources().getDimension(this.resId);
        }
        return (Integer) number;
    }
}
