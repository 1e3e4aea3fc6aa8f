/*
 * Inflates a time label between a reduce and an increase handle, and keeps two boolean StateFlows
 * that both start false. A single TimeHandleTouchListener is attached to both handles, and a
 * GestureDetector with a long-press listener is built. Both listeners are given this view, and the
 * mutable flows and the touchTarget field are public, so listeners holding the view can change
 * them. Callers observe read-only views of the flows and set the label text.
 */
package com.zenrolio.recorder.commons.ui.widgets.controls;

import app.viewbinding3.ViewBindingDelegate;

import kotlinx.coroutines.flow.FlowKt;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTrimTimeBinding;
import recorder.ui.bindings.TimeHandleTouchListener;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import recorder.ui.bindings.TimeControlsLongPressListener;
import recorder.ui.bindings.ViewTrimTimeBindingFactory;

public final class TimeControlsView extends LinearLayout {
    public static final KProperty[] properties;

    public final ViewBindingDelegate bindingDelegate;

    /**
     * Public and mutable; startFlow is the read-only view of it given to observers.
     */
    public final MutableStateFlow startState;

    public final StateFlow startFlow;

    public final MutableStateFlow endState;

    public final StateFlow endFlow;

    /**
     * Recognises gestures through a long-press listener that receives this view.
     */
    public final GestureDetector gestureDetector;

    public View touchTarget;

    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(TimeControlsView.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/ViewTrimTimeBinding;", 0);
        Reflection.property1(bindingPropertyReference);
        properties = new KProperty[] { bindingPropertyReference };
    }

    public TimeControlsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final ViewTrimTimeBinding getBinding() {
        return (ViewTrimTimeBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final AppCompatImageView getEndHandle() {
        // Returns the binding's field directly, without the null check getTimeLabel makes.
        return getBinding().increaseButton;
    }

    public final StateFlow getEndFlow() {
        return this.endFlow;
    }

    public final AppCompatImageView getStartHandle() {
        return getBinding().reduceButton;
    }

    public final StateFlow getStartFlow() {
        return this.startFlow;
    }

    public final TextView getTimeLabel() {
        TextView textView = getBinding().time;
        Intrinsics.checkNotNullExpressionValue(textView, "time");
        return textView;
    }

    /** The minus (reduce) button, under the name the trim screen uses. */
    public final View getMinusButton() {
        return getStartHandle();
    }

    /** The plus (increase) button. */
    public final View getPlusButton() {
        return getEndHandle();
    }

    /** True while the minus button is held (startState). */
    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getMinusPressed() {
        // The cast is unchecked; both flows start with Boolean.FALSE.
        return (StateFlow<Boolean>) this.startFlow;
    }

    /** True while the plus button is held (endState). */
    @SuppressWarnings("unchecked")
    public final StateFlow<Boolean> getPlusPressed() {
        return (StateFlow<Boolean>) this.endFlow;
    }

    /**
     * Same effect as setTimeText; both names update the one label.
     */
    public final void setTime(String text) {
        setTimeText(text);
    }

    public final void setTimeText(String text) {
        // Writes to the binding's label directly rather than through getTimeLabel.
        getBinding().time.setText(text);
    }

    public TimeControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public /* synthetic */ TimeControlsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 defaults the attribute set to null and bit 4 the style attribute to 0; the
        // shorter constructors pass 6 and 4.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public TimeControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingDelegate = new ViewBindingDelegate(new ViewTrimTimeBindingFactory(this));
        Boolean bool = Boolean.FALSE;

        this.startState = StateFlowKt.MutableStateFlow(bool);
        // asStateFlow gives a read-only view that follows the mutable flow, so observers see each
        // change but cannot set it.
        this.startFlow = FlowKt.asStateFlow(this.startState);

        this.endState = StateFlowKt.MutableStateFlow(bool);
        this.endFlow = FlowKt.asStateFlow(this.endState);
        this.gestureDetector = new GestureDetector(context, new TimeControlsLongPressListener(this));
        // This one listener instance is attached to both handles below.
        TimeHandleTouchListener f0Var = new TimeHandleTouchListener(this);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        if (from.inflate(R.layout.view_trim_time, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Listeners are set only after inflation, since the handles exist only once the layout is
        // attached.
        getBinding().reduceButton.setOnTouchListener(f0Var);
        getBinding().increaseButton.setOnTouchListener(f0Var);
    }
}
