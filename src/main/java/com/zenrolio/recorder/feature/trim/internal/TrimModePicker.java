/*
 * Shows two toggle buttons inflated from a layout, one to trim the sides and one to delete the
 * middle, and setMode mirrors a Direction onto them. The button lookups are lazy and resolve on
 * first access, after the constructor has inflated the layout. Each button gets a click listener
 * built with this view and its own index. syncTextSize gives both labels the smaller of their text
 * sizes, deferring through a layout-change listener until layout has settled.
 */
package com.zenrolio.recorder.feature.trim.internal;

import app.debugmenu.DispatchFunction;
import kotlin.jvm.functions.Function1;

import app.flow2.TrimModeClickListener;
import app.flow2.TrimPickerLayoutListener;
import app.flow2.ViewIdLookup;
import app.flow2.ViewIdLookupAlt;

import audio.recorder.Direction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.button.MaterialButton;

import app.ui.compat.FragmentViewCompatKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class TrimModePicker extends ConstraintLayout {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Typed as Object but holding a Lazy that the getters cast back. NONE mode does no locking,
     * which fits a view used from the main thread.
     */
    public final Object trimSidesButtonLazy;

    public final Object deleteMiddleButtonLazy;

    public Function1 listener;

    public TrimModePicker(Context context) {
        this(context, null, 0, 6, null);
    }

    public final MaterialButton getDeleteMiddleButton() {
        return (MaterialButton) ((Lazy) this.deleteMiddleButtonLazy).getValue();
    }

    public final MaterialButton getTrimSidesButton() {
        return (MaterialButton) ((Lazy) this.trimSidesButtonLazy).getValue();
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    public final void setMode(Direction mode) {
        // Ordinal 0 checks the trim-sides button and ordinal 1 the delete-middle button,
        // unchecking the other each time. Any other ordinal throws NoWhenBranchMatchedException.
        int iOrdinal = mode.ordinal();
        if (iOrdinal == 0) {
            getTrimSidesButton().setChecked(true);
            getDeleteMiddleButton().setChecked(false);
        } else {
            if (iOrdinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            getTrimSidesButton().setChecked(false);
            getDeleteMiddleButton().setChecked(true);
        }
    }

    public final void syncTextSize() {
        // A view not yet laid out, or with layout pending, registers a layout-change listener
        // built with this view and returns without reading any sizes.
        if (!isLaidOut() || isLayoutRequested()) {
            addOnLayoutChangeListener(new TrimPickerLayoutListener(this));
            return;
        }
        if (getTrimSidesButton().getTextSize() != getDeleteMiddleButton().getTextSize()) {
            // Sizes of 16 and 14 set both buttons to 14; equal sizes leave both untouched.
            float fMin = Math.min(getTrimSidesButton().getTextSize(), getDeleteMiddleButton().getTextSize());
            MaterialButton trimSidesButton = getTrimSidesButton();
            FragmentViewCompatKt.setAutoSizeTextTypeWithDefaults2(trimSidesButton);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getTextSize, which returns pixels;
            // requestLayout then applies the new size.
            trimSidesButton.setTextSize(0, fMin);
            trimSidesButton.requestLayout();
            MaterialButton deleteMiddleButton = getDeleteMiddleButton();
            FragmentViewCompatKt.setAutoSizeTextTypeWithDefaults2(deleteMiddleButton);
            deleteMiddleButton.setTextSize(0, fMin);
            deleteMiddleButton.requestLayout();
        }
    }

    public TrimModePicker(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces the attribute set with null and bit 4 replaces the style
        // attribute with 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TrimModePicker(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TrimModePicker(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The lookups are created before inflation but only resolve on the first getter call,
        // which comes after the inflate below.
        this.trimSidesButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewIdLookup(this, R.id.toggle_trim_sides));
        this.deleteMiddleButtonLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewIdLookupAlt(this, R.id.toggle_delete_middle));
        this.listener = new DispatchFunction(6);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns the root, so a null result ends construction
        // with an IllegalStateException.
        if (layoutInflaterFrom.inflate(R.layout.view_trim_mode_picker, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        getTrimSidesButton().setOnClickListener(new TrimModeClickListener(this, 0));
        getDeleteMiddleButton().setOnClickListener(new TrimModeClickListener(this, 1));
    }
}
