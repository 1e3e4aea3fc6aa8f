/*
 * Shows a drawer text item only when the debug menu is enabled, and on click hands the context to
 * a DrawerItemClickListener created with 1. While the view is attached to a window, its
 * DebugItemHolder sits in the shared DebugMenu.items collection. Attaching adds the holder and
 * detaching removes it.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component;

import app.drawer.DrawerItemClickListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.drawer.DebugItemHolder;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrolio.foundation.android.components.drawer.DrawerTextItem;

import app.debug.menu.DebugMenu;

public final class DrawerDebugItem extends DrawerTextItem {
    public static final int DEFAULT_STYLE_ATTR = 0;
    public final DebugItemHolder listener;

    public DrawerDebugItem(Context context) {
        // Mask 6 sets bits 2 and 4, so the mask constructor replaces the attribute set with null
        // and the style attribute with 0.
        this(context, null, 0, 6, null);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute
        // defaults to 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Applies default arguments selected by the bits of mask
    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
            DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DrawerDebugItem(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // 0 is View.VISIBLE and 8 is View.GONE; the debug flag is read only here, at construction.
        setVisibility(DebugMenu.isDebugMenuEnabled() ? 0 : 8);
        setOnClickListener(new DrawerItemClickListener(context, 1));
        // The holder is created once per view, so the same instance is added on attach and later
        // found by remove on detach.
        this.listener = new DebugItemHolder(this);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        DebugMenu debugMenu = DebugMenu.INSTANCE;
        DebugItemHolder debugItemHolder = this.listener;
        Intrinsics.checkNotNullParameter(debugItemHolder, "listener");
        DebugMenu.items.add(debugItemHolder);
    }

    @Override
    public final void onDetachedFromWindow() {
        DebugMenu debugMenu = DebugMenu.INSTANCE;
        DebugItemHolder debugItemHolder = this.listener;
        Intrinsics.checkNotNullParameter(debugItemHolder, "listener");
        // Removal happens before the superclass detach, mirroring the add that follows the
        // superclass attach.
        DebugMenu.items.remove(debugItemHolder);
        super.onDetachedFromWindow();
    }
}
