/*
 * Inflates the player layout into this ConstraintLayout and exposes its play toggle, back and
 * forward buttons and progress bar to callers. Every accessor goes through getBinding, which reads
 * the binding delegate set up in the constructor. Callers drive the view through setters. Enabling
 * dims all three buttons together, setPlaybackVisible swaps the play toggle for the progress bar,
 * and setProgress scales a fraction into the bar. The alias getters return the same instances as
 * the typed getters.
 */
package com.zenrolio.recorder.commons.ui.widgets.controls;

import app.viewbinding3.ViewBindingDelegate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.button.ScaledButton;
import com.zenrolio.recorder.commons.ui.widgets.button.ToggleButton;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewPlayerBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import recorder.ui.bindings.ViewPlayerBindingFactory;

public final class PlayerControlsView extends ConstraintLayout {
    /**
     * Holds the single KProperty handed to the binding delegate; getBinding always passes element
     * 0.
     */
    public static final KProperty[] properties;

    public final ViewBindingDelegate bindingDelegate;

    static {
        PropertyReference1Impl bindingPropertyReference = new PropertyReference1Impl(PlayerControlsView.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/ViewPlayerBinding;", 0);
        Reflection.property1(bindingPropertyReference);
        properties = new KProperty[] { bindingPropertyReference };
    }

    public PlayerControlsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public final ViewPlayerBinding getBinding() {
        return (ViewPlayerBinding) this.bindingDelegate.getValue(this, properties[0]);
    }

    public final ToggleButton getPlayButton() {
        ToggleButton toggleButton = getBinding().playButton;
        // Fails at once with an exception naming the field if the binding holds no play button,
        // instead of returning null.
        Intrinsics.checkNotNullExpressionValue(toggleButton, "playButton");
        return toggleButton;
    }

    public final ScaledButton getRewindBackButton() {
        ScaledButton scaledButton = getBinding().rewindBackButton;
        Intrinsics.checkNotNullExpressionValue(scaledButton, "rewindBackButton");
        return scaledButton;
    }

    public final ScaledButton getRewindForwardButton() {
        ScaledButton scaledButton = getBinding().rewindForwardButton;
        Intrinsics.checkNotNullExpressionValue(scaledButton, "rewindForwardButton");
        return scaledButton;
    }

    public final void resetPlayButton() {
        // Delegates to the toggle's animated method; setPlayChecked is the path that sets an
        // explicit checked value.
        getPlayButton().toggleWithAnimation();
    }

    public final void setControlsEnabled(boolean enabled) {
        // Disabled controls are drawn at half opacity, and all three buttons get the same flag and
        // alpha.
        float alpha = enabled ? 1.0f : 0.5f;
        ScaledButton rewindBackButton = getRewindBackButton();
        rewindBackButton.setEnabled(enabled);
        rewindBackButton.setAlpha(alpha);
        ScaledButton rewindForwardButton = getRewindForwardButton();
        rewindForwardButton.setEnabled(enabled);
        rewindForwardButton.setAlpha(alpha);
        ToggleButton playButton = getPlayButton();
        playButton.setEnabled(enabled);
        playButton.setAlpha(alpha);
    }

    /** The play/pause toggle, under the name the trim screen uses. */
    public final android.view.View getPlayPauseButton() {
        return getPlayButton();
    }

    public final android.view.View getRewindButton() {
        return getRewindBackButton();
    }

    public final android.view.View getForwardButton() {
        return getRewindForwardButton();
    }

    /**
     * The playback position as a fraction of the record (TrimRecorderViewModel.playbackProgress),
     * shown on the progress bar (0 to 100), which stays hidden unless setPlaybackVisible shows it.
     */
    public final void setProgress(float progress) {
        // Truncates rather than rounds: 0.257 gives 25.7, cast to 25, and 1.0 gives 100. Values
        // outside 0 to 1 are not clamped here.
        getBinding().overwriteProgressBar.setProgress((int) (progress * 100));
    }

    public final void setPlayChecked(boolean checked) {
        getPlayButton().setToggled(checked);
    }

    public final void setPlaybackVisible(boolean visible) {
        // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE. While shown, the bar is visible and the
        // toggle invisible but still holds its layout space. While hidden, the bar is gone and the
        // toggle visible.
        getBinding().overwriteProgressBar.setVisibility(visible ? 0 : 8);
        getPlayButton().setVisibility(visible ? 4 : 0);
    }

    public final void setRewindLabel(String rewind) {
        // One string goes to both rewind buttons, so their labels match after each call.
        Intrinsics.checkNotNullParameter(rewind, "rewind");
        getRewindBackButton().setLabelText(rewind);
        getRewindForwardButton().setLabelText(rewind);
    }

    public PlayerControlsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public /* synthetic */ PlayerControlsView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 defaults the attribute set to null and bit 4 the style attribute to 0. The
        // one-argument constructor passes 6, so both are defaulted, and the two-argument one
        // passes 4, so only the style is defaulted.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public PlayerControlsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate is created before inflation, so it exists before any accessor can run.
        this.bindingDelegate = new ViewBindingDelegate(new ViewPlayerBindingFactory(this));
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context2);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // The layout is attached to this view and the root returned; a null result aborts
        // construction with an IllegalStateException.
        if (from.inflate(R.layout.view_player, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        }
    }
}
