/*
 * A clickable, focusable preference row that inflates view_preference into itself and draws a
 * ripple over a solid background. Both colours are resolved through lazy theme lookups that are
 * forced right away in the constructor, so they are read once per view. The title child view is
 * looked up lazily by id on first access.
 */
package com.zenrolio.recorder.commons.ui.widgets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import resources.ContextResourceLookup;
import resources.ContextResourceLookupDuplicate;
import resources.ViewChildLookup;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class PreferenceView extends ConstraintLayout {
    public final Object titleView;

    public PreferenceView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public PreferenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public PreferenceView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: bit 2 drops attrs to null and bit 4 sets defStyleAttr to 0, so
        // the one-argument constructor's mask 6 clears both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PreferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Lazy backgroundColor = LazyKt.lazy(new ContextResourceLookup(context, R.attr.backgroundFloor3));
        int rippleColorAttr = com.google.android.material.R.attr.rippleColor;
        Lazy rippleColorLazy = LazyKt.lazy(new ContextResourceLookupDuplicate(context, rippleColorAttr));
        ViewChildLookup titleLookup = new ViewChildLookup(this, R.id.title);
        // LazyThreadSafetyMode.NONE skips locking, so the title must only be read from the thread
        // that touches views.
        titleView = LazyKt.lazy(LazyThreadSafetyMode.NONE, titleLookup);
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        LayoutInflater inflater = LayoutInflater.from(viewContext);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        // With attachToRoot true, inflate returns this view as the root, so a null result is
        // treated as an error.
        if (inflater.inflate(R.layout.view_preference, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            this.setClickable(true);
            this.setFocusable(true);
            ColorStateList rippleColors = ColorStateList.valueOf(((Number) rippleColorLazy.getValue()).intValue());
            Intrinsics.checkNotNullExpressionValue(rippleColors, "valueOf(...)");
            ColorDrawable background = new ColorDrawable(((Number) backgroundColor.getValue()).intValue());
            // With no mask layer, the ripple is confined to the colour layer, which fills the
            // view.
            RippleDrawable ripple = new RippleDrawable(rippleColors, background, null);
            this.setBackground(ripple);
        }
    }
}
