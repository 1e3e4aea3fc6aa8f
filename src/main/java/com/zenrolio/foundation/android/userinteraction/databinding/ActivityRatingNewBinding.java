/*
 * Wraps a view tree whose root is a ConstraintLayout and holds typed references to the rating
 * screen's child views. The static bind method looks up each required child of the given root by
 * resource ID, casts it to its expected type and null-checks it, and only when every lookup
 * succeeds passes the results to the private constructor. If any lookup fails, it throws instead
 * of building a partial binding. After binding, callers read the public final fields directly and
 * get the root through a().
 */
package com.zenrolio.foundation.android.userinteraction.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

import d0.a_2;

public final class ActivityRatingNewBinding implements a_2 {
    /**
     * Kept private and exposed only through a(); it is the same object that was passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final RoundedButtonRedist rateSubmit;
    @NonNull
    public final ImageView buttonClose;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final LottieAnimationView lottieEmoji;
    @NonNull
    public final TextView ratingMessageSubtitle;
    @NonNull
    public final TextView viewTitle;
    @NonNull
    public final TextView ratingMessage;
    /**
     * The five star fields are filled in lookup order, so star1 receives the view found under the
     * first of the five consecutive star IDs and star5 the last.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, which guarantees every argument was found and is
     * non-null.
     */
    private ActivityRatingNewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull RoundedButtonRedist roundedButtonRedist, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.backgroundView = view;
        this.rateSubmit = roundedButtonRedist;
        this.buttonClose = imageView;
        this.textTitle = textView;
        this.lottieEmoji = lottieAnimationView;
        this.ratingMessageSubtitle = textView2;
        this.viewTitle = textView3;
        this.ratingMessage = textView4;
        this.star1 = imageView2;
        this.star2 = imageView3;
        this.star3 = imageView4;
        this.star4 = imageView5;
        this.star5 = imageView6;
        this.viewDivider = view2;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so lookups run in a fixed order
     * and stop at the first null. The root view is cast to ConstraintLayout in the final step, so
     * a root of another type fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityRatingNewBinding bind(@NonNull View view) {
        // Holds the ID of the lookup currently being attempted; it is updated before each lookup
        // so that the error at the end names exactly the view that came back null.
        int i = 2131296348;
        View backgroundView = B2.a_2.F(view, 2131296348);
        if (backgroundView != null) {
            i = 2131296364;
            RoundedButtonRedist roundedButtonRedist = (RoundedButtonRedist) B2.a_2.F(view, 2131296364);
            if (roundedButtonRedist != null) {
                i = 2131296501;
                ImageView imageView = (ImageView) B2.a_2.F(view, 2131296501);
                if (imageView != null) {
                    i = 2131296502;
                    TextView textView = (TextView) B2.a_2.F(view, 2131296502);
                    if (textView != null) {
                        i = 2131296515;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) B2.a_2.F(view, 2131296515);
                        if (lottieAnimationView != null) {
                            i = 2131296523;
                            TextView textView2 = (TextView) B2.a_2.F(view, 2131296523);
                            if (textView2 != null) {
                                i = 2131296552;
                                // The guideline, the frame layout and the group must be present
                                // for bind to succeed, even though the constructor takes no
                                // parameter for them and no field keeps them.
                                Guideline guideline = (Guideline) B2.a_2.F(view, 2131296552);
                                if (guideline != null) {
                                    i = 2131296594;
                                    ImageView imageView2 = (ImageView) B2.a_2.F(view, 2131296594);
                                    if (imageView2 != null) {
                                        i = 2131296787;
                                        TextView textView3 = (TextView) B2.a_2.F(view, 2131296787);
                                        if (textView3 != null) {
                                            i = 2131296788;
                                            FrameLayout frameLayout = (FrameLayout) B2.a_2.F(view, 2131296788);
                                            if (frameLayout != null) {
                                                i = 2131296789;
                                                TextView textView4 = (TextView) B2.a_2.F(view, 2131296789);
                                                if (textView4 != null) {
                                                    i = 2131296910;
                                                    ImageView imageView3 = (ImageView) B2.a_2.F(view, 2131296910);
                                                    if (imageView3 != null) {
                                                        i = 2131296911;
                                                        ImageView imageView4 = (ImageView) B2.a_2.F(view, 2131296911);
                                                        if (imageView4 != null) {
                                                            i = 2131296912;
                                                            ImageView imageView5 = (ImageView) B2.a_2.F(view, 2131296912);
                                                            if (imageView5 != null) {
                                                                i = 2131296913;
                                                                ImageView imageView6 = (ImageView) B2.a_2.F(view, 2131296913);
                                                                if (imageView6 != null) {
                                                                    i = 2131296914;
                                                                    ImageView imageView7 = (ImageView) B2.a_2.F(view, 2131296914);
                                                                    if (imageView7 != null) {
                                                                        i = 2131296915;
                                                                        Group group = (Group) B2.a_2.F(view, 2131296915);
                                                                        if (group != null) {
                                                                            i = 2131296988;
                                                                            View dividerView = B2.a_2.F(view, 2131296988);
                                                                            if (dividerView != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null views.
                                                                                return new ActivityRatingNewBinding((ConstraintLayout) view, backgroundView, roundedButtonRedist, imageView, textView, lottieAnimationView, textView2, textView3, textView4, imageView3, imageView4, imageView5, imageView6, imageView7, dividerView);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. Example: if the first two lookups succeed
        // and the third returns null, i still holds the third ID, and the message is that ID's
        // full resource name appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the root layout stored by the constructor; it is the same view that was passed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout a() {
        return this.rootView;
    }
}
