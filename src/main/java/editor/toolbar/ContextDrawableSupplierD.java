/*
 * Stores a context and a drawable resource id, producing the drawable lazily through ContextCompat
 * on each invoke call.
 */
package editor.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function0;

public final class ContextDrawableSupplierD implements Function0 {
    public final Context context;
    public final int resId;

    public ContextDrawableSupplierD(Context context, int i) {
        this.context = context;
        this.resId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Drawable drawable = ContextCompat.getDrawable(this.context, this.resId);
        if (drawable != null) {
            return drawable;
        }
        // The null result from the lookup is turned into an IllegalStateException, so the returned
        // Object is always a Drawable.
        throw new IllegalStateException("Required value was null.");
    }
}
