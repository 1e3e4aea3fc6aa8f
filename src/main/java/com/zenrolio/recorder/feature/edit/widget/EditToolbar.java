/*
 * Toolbar for the edit screen that wires its left (navigation) and first right (action) buttons to
 * ToolbarClickListener instances at construction. The shorter constructors fill in defaults
 * through the mask-taking constructor. The remaining methods are thin aliases over the base
 * Toolbar's listeners, enabled state and title.
 */
package com.zenrolio.recorder.feature.edit.widget;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import edittoolbar.ToolbarClickListener;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.recorder.commons.ui.widgets.toolbar.Toolbar;

public final class EditToolbar extends Toolbar {
    public static final int DEFAULT = 0;

    public EditToolbar(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr falls back to 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setActionEnabled(boolean enabled) {
        getBinding().firstRightButton.setEnabled(enabled);
    }

    public EditToolbar(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only defaults defStyleAttr to 0.
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    // Each set bit in mask replaces that argument with its default value.
    public EditToolbar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public EditToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Listeners tagged 0 and 1 go to the navigation and action buttons; later calls to the
        // setters below replace them.
        this.setNavigationClickListener(new ToolbarClickListener(this, 0));
        this.setActionClickListener(new ToolbarClickListener(this, 1));
    }


    /** The navigation (left) button's click listener. */
    public final void setNavigationClickListener(kotlin.jvm.functions.Function1 listener) {
        setLeftClickListener(listener);
    }

    /** The action (first right) button's click listener. */
    public final void setActionClickListener(kotlin.jvm.functions.Function1 listener) {
        setFirstRightClickListener(listener);
    }

    /** The screen's menu action is the action button. */
    public final void setMenuClickListener(kotlin.jvm.functions.Function1 listener) {
        // Replaces the action listener that the constructor set.
        setActionClickListener(listener);
    }

    public final void setActionsEnabled(boolean enabled) {
        setActionEnabled(enabled);
    }

    public final void setTitle(int titleRes) {
        // Resolves the string resource through the view's context, then calls the String overload.
        setTitle(getContext().getString(titleRes));
    }
}
