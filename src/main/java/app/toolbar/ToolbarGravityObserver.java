/*
 * Observable property for the toolbar title's gravity: after each assignment, it applies the new
 * value's gravity to the title view and then calls updateTitleLayout.
 */
package app.toolbar;

import android.view.Gravity;

import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ToolbarGravityObserver extends ObservableProperty {
    public final Toolbar toolbar;

    public ToolbarGravityObserver(Object initialValue, Toolbar toolbar) {
        super(initialValue);
        this.toolbar = toolbar;
    }

    @Override
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        SavedStateHelper newGravity = (SavedStateHelper) newValue;
        // CENTER_VERTICAL is ORed in, so a horizontal value such as START still leaves the title
        // vertically centred.
        toolbar.binding.title.setGravity(newGravity.gravity | Gravity.CENTER_VERTICAL);
        toolbar.updateTitleLayout();
    }
}
