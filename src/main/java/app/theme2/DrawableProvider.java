/*
 * Loads one drawable resource from a context when invoked. A null result from
 * ContextCompat.getDrawable becomes an IllegalStateException, so every successful call returns a
 * non-null Drawable.
 */
package app.theme2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

public final class DrawableProvider implements Function0 {
    public final Context context;
    public final int resId;

    public DrawableProvider(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return drawable;
    }
}
