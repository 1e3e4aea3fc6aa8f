/*
 * Copy of the theme color lookup: invoke asks MaterialColors for the color that the stored
 * attribute id resolves to in the stored context.
 */
package resources;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import com.google.android.material.color.MaterialColors;

public final class ContextResourceLookupDuplicate implements Function0 {
    public final Context $this_getResource;
    public final int $resId;

    public ContextResourceLookupDuplicate(Context context, int i) {
        this.$this_getResource = context;
        this.$resId = i;
    }

    @Override
    public final Object invoke() {
        return MaterialColors.getColor(this.$this_getResource, this.$resId, (String) null);
    }
}
