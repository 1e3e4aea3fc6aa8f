/*
 * Runs the dialog's enter animation once the view has been laid out, so its container height is
 * known. The DisplayMode ordinal picks the spring: ordinal 0 fades alpha from 0 to 1, and ordinal
 * 1 starts the view shifted down by the content container's height and springs it back to 0. When
 * the spring ends, a ConfettiStarter fires a confetti burst for full-width dialogs.
 */
package app.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import app.result.FragmentArgumentDelegate;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DialogEnterAnimator implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final DisplayMode transition;
    public final InteractionDialog dialog;

    public DialogEnterAnimator(View view, DisplayMode displayMode, InteractionDialog interactionDialog) {
        this.view = view;
        this.transition = displayMode;
        this.dialog = interactionDialog;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        DynamicAnimation.ViewProperty property;
        View view = this.view;
        // Removing the listener first makes it one-shot; without this, every later layout pass
        // would restart the animation.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int ordinal = this.transition.ordinal();
        InteractionDialog interactionDialog = this.dialog;
        SpringAnimation springAnimation = null;
        if (ordinal == 0) {
            view.setAlpha(0.0f);
            property = DynamicAnimation.ALPHA;
            Intrinsics.checkNotNullExpressionValue(property, "ALPHA");
            springAnimation = FragmentArgumentDelegate.createSpring(view, property);
            springAnimation.getSpring().setFinalPosition(1.0f);
        } else {
            if (ordinal != 1) {
                // Any other enum constant throws rather than skipping the animation.
                throw new NoWhenBranchMatchedException();
            }
            // Shifts the view down by the container height, e.g. 600 px for a 600 px container, so
            // the spring moves it up into place.
            view.setTranslationY(interactionDialog.getContentContainer().getHeight());
            property = DynamicAnimation.TRANSLATION_Y;
            Intrinsics.checkNotNullExpressionValue(property, "TRANSLATION_Y");
            springAnimation = FragmentArgumentDelegate.createSpring(view, property);
            springAnimation.getSpring().setFinalPosition(0.0f);
        }
        // The end action is attached before start so that it runs when the spring settles.
        FragmentArgumentDelegate.addEndAction(new ConfettiStarter(interactionDialog), springAnimation);
        springAnimation.start();
    }
}
