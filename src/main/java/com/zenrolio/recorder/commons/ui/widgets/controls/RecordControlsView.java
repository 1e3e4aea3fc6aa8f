/*
 * Inflates a record button plus save and discard buttons with text labels, and animates the record
 * button between its states. animateToState picks one of three paths by whether the move leaves
 * IDLING, returns to it, or does neither. Any fade set it builds is stored on the button so a
 * later return to IDLING can cancel it. The save and discard controls share one spring that eases
 * alpha toward full or half, starting from the save button's current alpha. Button texts and an
 * optional icon tint come from XML attributes read once in the constructor.
 */
package com.zenrolio.recorder.commons.ui.widgets.controls;

import app.viewbinding3.ViewBindingDelegate;


import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton;
import com.zenrolio.recorder.commons.ui.widgets.button.record.RecordButtonView;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewRecordControlsBinding;

import kotlin.ranges.RangesKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


import app.recorder.animation.RecordButtonAnimationUpdater;
import app.recorder.animation.RecordButtonEndListener;
import app.recorder.animation.RecordButtonState;
import app.recorder.animation.RecordButtonStartListener;
import app.recorder.animation.HideRecordButtonListener;
import app.recorder.animation.ResetRecordAnimationListener;

import recorder.ui.bindings.ViewRecordControlsBindingFactory;
import recorder.ui.bindings.DispatchingListener;

public final class RecordControlsView extends ConstraintLayout {
    public static final KProperty[] properties;

    public final ViewBindingDelegate bindingDelegate;

    /**
     * Spring over an alpha value read from the save button; setButtonsEnabled retargets it.
     */
    public final SpringAnimation springAnimation;

    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(RecordControlsView.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/ViewRecordControlsBinding;", 0);
        Reflection.property1(bindingPropertyReference);
        properties = new KProperty[] { bindingPropertyReference };
    }

    public RecordControlsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final ViewRecordControlsBinding getBinding() {
        return (ViewRecordControlsBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final void animateToState(RecordButtonState targetState) {
        RecordButtonView recordButton = getRecordButton();
        RecordButtonState recordButtonState = recordButton.state;
        // A request for the state the button already has does nothing.
        if (recordButtonState != targetState) {
            RecordButtonState recordButtonState2 = RecordButtonState.IDLING;
            // z is true when leaving IDLING and z2 when returning to it; both are false for a move
            // between two non-idle states.
            boolean z = recordButtonState == recordButtonState2 && targetState != recordButtonState2;
            boolean z2 = recordButtonState != recordButtonState2 && targetState == recordButtonState2;
            // While the button is animating, only a return to IDLING is accepted; any other
            // request is dropped, not queued.
            if (!recordButton.isAnimating || z2) {
                if (z) {
                    // Leaving IDLING hands the change to the button's own transition with false;
                    // returning to IDLING passes true.
                    recordButton.animateTransition(targetState, false);
                    return;
                }
                if (z2) {
                    AnimatorSet animatorSet = recordButton.stateAnimator;
                    if (animatorSet == null || !recordButton.isAnimating) {
                        recordButton.animateTransition(targetState, true);
                        return;
                    }
                    // The animation stored on the button is cancelled before the return transition
                    // starts. If none is running, the transition starts directly.
                    animatorSet.cancel();
                    recordButton.animateTransition(targetState, true);
                    return;
                }
                // Between two non-idle states the button gets a two-phase animation: a value
                // running from 1 to 0, then one from 0 to 1.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                ofFloat.addUpdateListener(new RecordButtonAnimationUpdater(recordButton, ofFloat, 2));
                // The target state goes to a listener on the first phase, the one that ends at 0.
                ofFloat.addListener(new HideRecordButtonListener(recordButton, targetState));
                ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat2.addUpdateListener(new RecordButtonAnimationUpdater(recordButton, ofFloat2, 3));
                List sequence = CollectionsKt.listOf(new ValueAnimator[] { ofFloat, ofFloat2 });
                AnimatorSet animatorSet2 = new AnimatorSet();
                animatorSet2.addListener(new RecordButtonStartListener(recordButton));
                // AnimatorSet.setDuration applies to each child, so each phase lasts 80 ms and the
                // sequential swap takes 160 ms.
                animatorSet2.setDuration(80L);
                animatorSet2.setInterpolator(new LinearInterpolator());
                animatorSet2.playSequentially(sequence);
                animatorSet2.start();
                // These listeners are added after start(), while the start listener was added
                // before it so it is already attached when the set starts.
                animatorSet2.addListener(new ResetRecordAnimationListener(recordButton, targetState, animatorSet2));
                animatorSet2.addListener(new RecordButtonEndListener(recordButton));
                // Kept on the button so a later return to IDLING can find and cancel this set
                // while it runs.
                recordButton.stateAnimator = animatorSet2;
            }
        }
    }

    public final ScaledButton getDiscardButton() {
        ScaledButton scaledButton = getBinding().discardButton;
        Intrinsics.checkNotNullExpressionValue(scaledButton, "discardButton");
        return scaledButton;
    }

    public final TextView getDiscardButtonText() {
        TextView textView = getBinding().discardButtonText;
        Intrinsics.checkNotNullExpressionValue(textView, "discardButtonText");
        return textView;
    }

    public final RecordButtonView getRecordButton() {
        RecordButtonView recordButtonView = getBinding().recordButton;
        Intrinsics.checkNotNullExpressionValue(recordButtonView, "recordButton");
        return recordButtonView;
    }

    public final ScaledButton getSaveButton() {
        ScaledButton scaledButton = getBinding().saveButton;
        Intrinsics.checkNotNullExpressionValue(scaledButton, "saveButton");
        return scaledButton;
    }

    public final TextView getSaveButtonText() {
        TextView textView = getBinding().saveButtonText;
        Intrinsics.checkNotNullExpressionValue(textView, "saveButtonText");
        return textView;
    }

    public final void resetControls() {
        // Sets REPLACE at once without animation and restores label scale, expansion and label
        // offset to 1. It then calls updateLayoutSize and invalidate so the reset values are
        // drawn.
        RecordButtonState recordButtonState = RecordButtonState.REPLACE;

        RecordButtonView recordButton = getRecordButton();
        recordButton.state = recordButtonState;
        recordButton.applyState(recordButtonState);
        RecordButtonState recordButtonState2 = RecordButtonState.IDLING;

        recordButton.labelScale = 1.0f;

        recordButton.expansionProgress = 1.0f;

        recordButton.labelOffsetFraction = 1.0f;
        recordButton.updateLayoutSize();
        recordButton.invalidate();
    }

    public final void setButtonsEnabled(boolean enabled) {
        getDiscardButton().setEnabled(enabled);
        getSaveButton().setEnabled(enabled);
        // The enabled flag changes at once, but opacity eases toward 1 or 0.5 through the spring.
        // A call during a run retargets the running spring.
        float f = enabled ? 1.0f : 0.5f;
        this.springAnimation.animateToFinalPosition(f);
    }

    public final void setRecordEnabled(boolean enabled) {
        getRecordButton().setEnabled(enabled);
        // The record button's dimming is immediate, unlike the spring used for save and discard.
        getRecordButton().setAlpha(enabled ? 1.0f : 0.5f);
    }

    public final void showAllControls() {
        // 0 is View.VISIBLE. Scale and alpha are set to 1 whatever they were before, so the next
        // spring run starts from the save button's alpha of 1.
        getDiscardButton().setVisibility(0);
        getDiscardButtonText().setVisibility(0);
        getSaveButton().setVisibility(0);
        getSaveButtonText().setVisibility(0);
        getSaveButton().setScaleX(1.0f);
        getSaveButton().setScaleY(1.0f);
        getSaveButtonText().setScaleX(1.0f);
        getSaveButtonText().setScaleY(1.0f);
        getDiscardButton().setScaleX(1.0f);
        getDiscardButton().setScaleY(1.0f);
        getDiscardButtonText().setScaleX(1.0f);
        getDiscardButtonText().setScaleY(1.0f);
        getSaveButton().setAlpha(1.0f);
        getSaveButtonText().setAlpha(1.0f);
        getDiscardButton().setAlpha(1.0f);
        getDiscardButtonText().setAlpha(1.0f);
    }

    public RecordControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    /**
     * Mask bit 2 defaults the attribute set to null and bit 4 the style attribute to 0.
     */
    public /* synthetic */ RecordControlsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public RecordControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.bindingDelegate = new ViewBindingDelegate(new ViewRecordControlsBindingFactory(this));
        // The spring reads the buttons' alpha through the getter and writes it through the setter.
        kotlin.jvm.functions.Function0 alphaGetter = () -> RangesKt.coerceIn(getSaveButton().getAlpha(), 0.0f, 1.0f);
        kotlin.jvm.functions.Function1 alphaSetter = new DispatchingListener(this, 0);
        // The property forwards to the two functions above. Its getter clamps the save button's
        // alpha into [0, 1] and is only read while the spring runs, after the layout below is
        // inflated.
        SpringAnimation animation = new SpringAnimation(this, new androidx.dynamicanimation.animation.FloatPropertyCompat<RecordControlsView>("alpha") {
            @Override
            public float getValue(RecordControlsView view) {
                return ((Float) alphaGetter.invoke()).floatValue();
            }

            @Override
            public void setValue(RecordControlsView view, float value) {
                alphaSetter.invoke(value);
            }
        });
        // Alpha-sized step (1/256), value kept within [0, 1]
        animation.setMinimumVisibleChange(0.00390625f);
        animation.setMinValue(0.0f);
        animation.setMaxValue(1.0f);
        // A SpringAnimation built without a final position has no spring yet, so one is attached
        // before tuning.
        if (animation.getSpring() == null) {
            animation.setSpring(new SpringForce());
        }
        SpringForce springForce = animation.getSpring();
        // A damping ratio of 1 is critical damping, so alpha reaches its target without overshoot;
        // higher stiffness settles faster.
        springForce.setStiffness(500.0f);
        springForce.setDampingRatio(1.0f);
        this.springAnimation = animation;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The layout is attached to this view; a null root aborts construction.
        if (from.inflate(R.layout.view_record_controls, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.RecordControlsView, 0, 0);
        // Index 2 holds the save label and index 0 the discard label, and a missing string becomes
        // "".
        String string = obtainStyledAttributes.getString(2);
        if (string == null) {
            string = "";
        }
        String string2 = obtainStyledAttributes.getString(0);
        String str = string2 != null ? string2 : "";
        Integer numValueOf = Integer.valueOf(obtainStyledAttributes.getColor(1, -1));
        // -1 is the default for a missing color, so the tint applies only when one is set. A color
        // whose ARGB int is also -1, opaque white, counts as missing too.
        if (numValueOf.intValue() == -1) {
            numValueOf = null;
        }
        if (numValueOf != null) {
            int iIntValue = numValueOf.intValue();
            RecordButtonView recordButton = getRecordButton();
            // The pause and idle icons get the same tint.
            recordButton.pauseIcon.setTint(iIntValue);
            recordButton.idleIcon.setTint(iIntValue);
        }
        obtainStyledAttributes.recycle();
        // The texts come from strings already copied out of the TypedArray, so they are set after
        // recycling.
        getSaveButtonText().setText(string);
        getDiscardButtonText().setText(str);
    }
}
