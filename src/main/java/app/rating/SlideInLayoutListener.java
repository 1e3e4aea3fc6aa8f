/*
 * One-shot layout listener that slides a view up into place: after the first layout it moves the
 * view down by the background's height, then springs its vertical translation back to zero.
 */
package app.rating;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import kotlin.jvm.internal.Intrinsics;

import app.result.FragmentArgumentDelegate;

public final class SlideInLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final EmpowerRatingScreen screen;

    public SlideInLayoutListener(View view, EmpowerRatingScreen screen) {
        this.view = view;
        this.screen = screen;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        // Removing itself first keeps later layout passes from restarting the slide.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        RatingHelper companion = EmpowerRatingScreen.Companion;
        // Heights are known only after layout, which is why this runs here; for example, a 600 px
        // background starts the view 600 px down.
        view.setTranslationY(this.screen.getBackground().getHeight());
        DynamicAnimation.ViewProperty property = DynamicAnimation.TRANSLATION_Y;
        Intrinsics.checkNotNullExpressionValue(property, "TRANSLATION_Y");
        SpringAnimation animation = FragmentArgumentDelegate.createSpring(view, property);
        animation.cancel();
        animation.animateToFinalPosition(0.0f);
    }
}
