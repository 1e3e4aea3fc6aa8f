/*
 * Resolves a colour from a theme attribute of the context when invoked. It returns 0 if the
 * attribute cannot be resolved, and the int comes back boxed as Object.
 */
package app.choose;

import com.google.android.material.color.MaterialColors;
import android.content.Context;


import kotlin.jvm.functions.Function0;

public final class ContextThemeColorSupplier
implements Function0 {
    public final Context context;
    public final int attrRes;

    public ContextThemeColorSupplier(Context context, int attrRes) {
        this.context = context;
        this.attrRes = attrRes;
    }

    @Override
    public final Object invoke() {
        return MaterialColors.getColor(this.context, this.attrRes, 0);
    }
}
