/*
 * Function that resolves the colour int of one theme attribute in the given context, returning 0
 * when the theme does not set it. DividerDecoration uses it for its line colour.
 */
package app.audio.studio;

import com.google.android.material.color.MaterialColors;
import android.content.Context;


import kotlin.jvm.functions.Function0;

public final class StrokeColorProvider implements Function0 {

    public final Context context;
    public final int attrResId;

    public StrokeColorProvider(Context context, int attrResId) {
        this.context = context;
        this.attrResId = attrResId;
    }

    @Override
    public final Object invoke() {
        return MaterialColors.getColor(context, attrResId, 0);
    }
}
