/*
 * Same lookup as ViewIdLookup in a separate type: every invoke searches the stored view's
 * hierarchy again for the id and returns the match.
 */
package app.flow2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ViewIdLookupAlt implements Function0 {
    public final View view;
    public final int id;

    public ViewIdLookupAlt(View view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // If no view has this id, requireViewById throws, so the result is never null.
        View found = ViewCompat.requireViewById(view, this.id);
        Intrinsics.checkNotNullExpressionValue(found, "requireViewById(...)");
        return found;
    }
}
