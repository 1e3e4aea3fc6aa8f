/*
 * Reads a dimension resource from the stored context when invoked and returns it as a boxed Float.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.content.Context;

public final class DimensionFunction implements Function0 {
    public final Context context;
    public final int dimenRes;

    public DimensionFunction(Context context, int i) {
        this.context = context;
        this.dimenRes = i;
    }

    // Reads the dimension as the requested Float type.
    @Override
    public final Object invoke() {
        // The target type is fixed to Float, whose Kotlin class equals that of Float.TYPE. So the
        // getDimension branch runs, and the Integer and "Unknown type" branches are not taken.
        KClass kClass = Reflection.getOrCreateKotlinClass(Float.class);
        Number number;
        if (kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
            number = this.context.getResources().getDimensionPixelSize(this.dimenRes);
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                throw new IllegalStateException("Unknown type");
            }
            // getDimension returns the pixel value as an unrounded float, unlike
            // getDimensionPixelSize.
            number = this.context.getResources().getDimension(this.dimenRes);
        }
        return (Float) number;
    }
}
