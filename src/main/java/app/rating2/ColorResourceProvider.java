/*
 * Resolves a color resource against the held context each time it is invoked. The requested type
 * is fixed to Integer. When that matches the Kotlin class of the int primitive,
 * ContextCompat.getColor gives the packed color int. A ColorStateList request fetches the state
 * list instead, and any other type throws IllegalStateException.
 */
package app.rating2;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResourceProvider implements Function0 {
    public final Context context;
    public final int colorResId;

    public ColorResourceProvider(Context context2, int i) {
        this.context = context2;
        this.colorResId = i;
    }

    // Resolves the resource according to the requested result type.
    @Override
    public final Object invoke() {
        Object color;
        KClass kClass = Reflection.getOrCreateKotlinClass(Integer.class);
        // Compares the boxed class with the primitive one; the result picks the branch below.
        boolean equals = kClass.equals(Reflection.getOrCreateKotlinClass(Integer.TYPE));
        int i = this.colorResId;
        Context context2 = this.context;
        if (equals) {
            color = ContextCompat.getColor(context2, i);
        } else if (kClass.equals(Reflection.getOrCreateKotlinClass(ColorStateList.class))) {
            color = ContextCompat.getColorStateList(context2, i);
            // A missing state list throws instead of returning null.
            if (color == null) {
                throw new IllegalStateException("Required value was null.");
            }
        } else {
            throw new IllegalStateException("Unknown type");
        }
        return (Integer) color;
    }
}
