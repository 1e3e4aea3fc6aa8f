/*
 * Deferred lookup that, when invoked, finds the view with the stored id under the stored view and
 * returns it.
 */
package resources;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.ViewCompat;

public final class ViewChildLookup implements Function0 {
    public final int $viewId;
    public final View $this_requireView;

    public ViewChildLookup(View view, int i) {
        this.$this_requireView = view;
        this.$viewId = i;
    }

    @Override
    public final Object invoke() {
        View parent = this.$this_requireView;
        // requireViewById searches the view itself and its descendants, and throws if no view
        // matches.
        View view = ViewCompat.requireViewById(parent, this.$viewId);
        Intrinsics.checkNotNullExpressionValue(view, "requireViewById(...)");
        return view;
    }
}
