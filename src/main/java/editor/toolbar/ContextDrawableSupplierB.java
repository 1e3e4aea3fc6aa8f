/*
 * Pairs a context with a drawable resource id and resolves the drawable through ContextCompat each
 * time invoke runs, not at construction.
 */
package editor.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;

public final class ContextDrawableSupplierB implements Function0 {
    public final Context context;
    public final int resId;

    public ContextDrawableSupplierB(Context context, int i) {
        this.context = context;
        this.resId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Drawable drawable = ContextCompat.getDrawable(this.context, this.resId);
        if (drawable != null) {
            return drawable;
        }
        // When the resource cannot be resolved to a drawable, this throws IllegalStateException
        // instead of returning null.
        throw new IllegalStateException("Required value was null.");
    }
}
