/*
 * Deferred color lookup: invoke resolves the stored resource id against the stored context and
 * returns the result as an Integer.
 */
package app.rating;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class ColorResourceLookup implements Function0 {
    public final Context $this_getColor;
    public final int $colorResId;

    public ColorResourceLookup(Context context, int i) {
        this.$this_getColor = context;
        this.$colorResId = i;
    }

    @Override
    public final Object invoke() {
        KClass kClass = Reflection.getOrCreateKotlinClass(Integer.class);
        boolean equals = kClass.equals(Reflection.getOrCreateKotlinClass(int.class));
        int colorResId = this.$colorResId;
        Context context = this.$this_getColor;
        Object value;
        // The requested type chooses the call: Int uses getColor, ColorStateList uses
        // getColorStateList, and any other type throws.
        if (equals) {
            // getColor resolves the id to a packed ARGB int using the context's theme.
            value = ContextCompat.getColor(context, colorResId);
        } else {
            if (!kClass.equals(Reflection.getOrCreateKotlinClass(ColorStateList.class))) {
                throw new IllegalStateException("Unknown type");
            }
            value = ContextCompat.getColorStateList(context, colorResId);
            // getColorStateList's result is nullable, so a null result is turned into an
            // IllegalStateException here.
            if (value == null) {
                throw new IllegalStateException("Required value was null.");
            }
        }
        return (Integer) value;
    }
}
