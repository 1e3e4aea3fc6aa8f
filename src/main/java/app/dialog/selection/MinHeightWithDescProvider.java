/*
 * Same lookup as MinHeightProvider, used for the taller minimum height of rows that show a
 * description; it reads dimenId from the stored context each time it is invoked.
 */
package app.dialog.selection;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class MinHeightWithDescProvider implements Function0 {
    public final Context context;
    public final int dimenId;

    public MinHeightWithDescProvider(Context context, int dimenId) {
        this.context = context;
        this.dimenId = dimenId;
    }

    @Override
    public final Object invoke() {
        Object dimensionPixelSize;
        kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(Integer.class);
        // A match with the primitive int reference reads whole pixels, a Float match reads the
        // unrounded dimension, and anything else throws IllegalStateException.
        boolean equals = kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE));
        int dimenId = this.dimenId;
        Context context = this.context;
        if (equals) {
            dimensionPixelSize = Integer.valueOf(context.getResources().getDimensionPixelSize(dimenId));
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                throw new IllegalStateException("Unknown type");
            }
            dimensionPixelSize = Float.valueOf(context.getResources().getDimension(dimenId));
        }
        return (Integer) dimensionPixelSize;
    }
}
