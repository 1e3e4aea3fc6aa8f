package app.dialog;

import android.view.View;
import android.view.ViewTreeObserver;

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
        n0.f_2 property;
        View view = this.view;
        // Removed first so the animation starts only once. Later layout passes would otherwise
        // start it again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int ordinal = this.transition.ordinal();
        InteractionDialog interactionDialog = this.dialog;
        n0.n_2 springAnimation = null;
        // Ordinal 0 fades in from alpha 0 to 1. Ordinal 1 starts one content-container height
        // below and springs back to translation 0. Any other mode throws, so a new DisplayMode
        // needs its own branch here.
        if (ordinal == 0) {
            view.setAlpha(0.0f);
            property = n0.n_2.A;
            Intrinsics.checkNotNullExpressionValue(property, "ALPHA");
            springAnimation = FragmentArgumentDelegate.createSpringAnimation(view, property);
            springAnimation.m.i = 1.0f;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            InteractionDialogLauncher companion = InteractionDialog.Companion;
            // The container height is read inside the layout callback, after layout has run.
            view.setTranslationY(interactionDialog.getContentContainer().getHeight());
            property = n0.n_2.q;
            Intrinsics.checkNotNullExpressionValue(property, "TRANSLATION_Y");
            springAnimation = FragmentArgumentDelegate.createSpringAnimation(view, property);
            springAnimation.m.i = 0.0f;
        }
        springAnimation.b();
        FragmentArgumentDelegate.runAfterLayout(new ConfettiStarter(interactionDialog), springAnimation);
        springAnimation.g();
    }
}
