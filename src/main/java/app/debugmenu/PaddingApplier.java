/*
 * Function1 that writes an Integer into one padding edge of a FragmentContainerView. Edge 0 sets
 * the top and any other value sets the bottom, while the other three sides keep their current
 * padding. It returns Unit, as a Kotlin callback taking an Int would.
 */
package app.debugmenu;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.zenrolio.audio.editor.ui.settings.debug.DebugMenuActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class PaddingApplier implements Function1 {
    public final int edge;
    public final FragmentContainerView view;

    /**
     * edge picks the side; only 0 is special-cased, so 1 or any other value means bottom.
     */
    public PaddingApplier(FragmentContainerView fragmentContainerView, int i) {
        this.edge = i;
        this.view = fragmentContainerView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The argument must be a non-null Integer in pixels, as setPadding expects; for example,
        // 48 on edge 0 sets the top to 48 and leaves left, right and bottom as they were.
        int intValue = ((Integer) obj).intValue();
        View view2 = this.view;
        switch (this.edge) {
            case 0:
                // reading the field makes sure the class is initialized
                int topDefault = DebugMenuActivity.DEFAULT_VALUE;
                // view comes unchecked from the constructor; this throws before setPadding would
                // be called on null.
                Intrinsics.checkNotNull(view2);
                view2.setPadding(view2.getPaddingLeft(), intValue, view2.getPaddingRight(), view2.getPaddingBottom());
                break;
            default:
                int bottomDefault = DebugMenuActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNull(view2);
                view2.setPadding(view2.getPaddingLeft(), view2.getPaddingTop(), view2.getPaddingRight(), intValue);
                break;
        }
        return unit;
    }
}
