/*
 * A text view whose setOnClickListener always registers the shared clickListener object with the
 * platform and stores the caller's listener as its delegate. When the clickTracking attribute is
 * true, a non-null listener is first wrapped in a ClickHandler. clickTracking is read once in the
 * constructor and is final, so it is fixed for the life of the view. findAncestor is a static
 * helper that walks up the parent chain.
 */
package com.zenrolio.foundation.android.components.drawer;

import clicks.ButtonState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.listing.ClickHandler;

import com.zenrolio.foundation.android.StyleableIds;

import finder.ActivityFinder;

import navigation.DrawerContainer;

public class DrawerTextItem extends AppCompatTextView {
    public static final int STABILITY = 0;

    public final boolean clickTracking;
    public final ButtonState clickListener;

    public DrawerTextItem(Context context) {
        this(context, null);
    }

    public DrawerTextItem(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawerTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clickListener = new ButtonState();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.singleAttrIds, defStyleAttr, 0);
        // Index 0 is the first id in StyleableIds.singleAttrIds; this gives false when the
        // attribute is absent from both the XML and the default style.
        clickTracking = typedArray.getBoolean(0, false);
        ActivityFinder.attach(this, attrs);
        // Recycled only after the attribute has been read; typedArray must not be touched after
        // this.
        typedArray.recycle();
    }

    @Override
    public final void setOnClickListener(OnClickListener listener) {
        // Passed even when listener is null. The view therefore becomes clickable and keeps
        // clickListener, with a null delegate stored below.
        super.setOnClickListener(clickListener);
        if (listener != null && clickTracking) {
            listener = new ClickHandler(1, this, listener);
        }
        clickListener.delegate = listener;
    }

    // Returns the nearest ancestor that is a DrawerContainer, or null if there is none.
    public static View findAncestor(View view) {
        // Recursion stops at the root, whose parent is null or a non-View ViewParent.
        if (!(view.getParent() instanceof View)) {
            return null;
        }
        View parent = (View) view.getParent();
        if (parent instanceof DrawerContainer) {
            return parent;
        } else {
            return findAncestor(parent);
        }
    }
}
