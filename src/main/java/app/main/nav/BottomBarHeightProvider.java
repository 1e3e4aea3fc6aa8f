/*
 * Reads one dimension resource as a Float when invoked; BottomBarLayout wraps it in a lazy
 * delegate, so the resource is looked up once, on first access.
 */
package app.main.nav;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class BottomBarHeightProvider implements Function0 {

    public final Context context;

    public final int dimenRes;

    public BottomBarHeightProvider(Context context, int dimenRes) {
        this.context = context;
        this.dimenRes = dimenRes;
    }

    @Override
    public final Object invoke() {
        // Reads the dimension as the requested Float type
        kotlin.reflect.KClass kotlinClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.class);
        // The requested type is compared against the int and float classes to choose between a
        // whole-pixel size and a fractional dimension; any other type throws "Unknown type".
        boolean isInt = kotlinClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class));
        int dimenRes = this.dimenRes;
        Context context = this.context;
        Number number;
        if (isInt) {
            number = context.getResources().getDimensionPixelSize(dimenRes);
        } else {
            if (!kotlinClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float.class))) {
                throw new IllegalStateException("Unknown type");
            }
            // getDimension returns the value already scaled to pixels, e.g. 56dp at density 2.0
            // gives 112.0.
            number = context.getResources().getDimension(dimenRes);
        }
        return (Float) number;
    }
}
