/*
 * Function0 that searches the stored view's hierarchy for a view with the given id each time it is
 * invoked, returning the match as Object.
 */
package app.flow2;

import android.view.View;

import kotlin.jvm.functions.Function0;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ViewIdLookup implements Function0 {
    public final View view;
    public final int id;

    public ViewIdLookup(View view, int id) {
        this.view = view;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        View view = this.view;
        // requireViewById throws IllegalArgumentException instead of returning null when no view
        // has this id.
        View found = ViewCompat.requireViewById(view, this.id);
        Intrinsics.checkNotNullExpressionValue(found, "requireViewById(...)");
        return found;
    }
}
