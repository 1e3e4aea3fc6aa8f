/*
 * Deferred lookup that resolves the stored id as a theme color attribute through MaterialColors
 * each time invoke runs.
 */
package resources;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.google.android.material.color.MaterialColors;

public final class ContextResourceLookup implements Function0 {
    public final Context $this_getResource;
    public final int $resId;

    public ContextResourceLookup(Context context, int i) {
        this.$this_getResource = context;
        this.$resId = i;
    }

    @Override
    public final Object invoke() {
        // The result is the attribute's int color value, boxed on return.
        return MaterialColors.getColor(this.$this_getResource, this.$resId, (String) null);
    }
}
