/*
 * Gives typed access to the views of the congratulations screen, built from an already inflated
 * root. bind looks up each required child by id in a fixed order and throws as soon as one is
 * missing. When every lookup succeeds, it keeps the root and seven of the children in final
 * fields, and getRoot hands back that root. Two required children, content_container and image,
 * are checked for presence but not stored.
 */
package com.zenrolio.foundation.android.userinteraction.congratulations.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Instances come from bind, which guarantees that every field is non-null, or from the
 * constructor, which performs no checks at all.
 */
public final class ActivityCongratulationsBinding implements ViewBinding {
    public final RedistButton button;

    public final FrameLayout closeButton;

    public final ConstraintLayout container;

    public final TextView description;

    public final RecyclerView features;

    public final KonfettiView konfetti;

    /**
     * Holds the view passed to bind after it has been cast to FrameLayout; getRoot returns exactly
     * this object.
     */
    public final FrameLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView title;

    /**
     * Only assigns the fields, with no lookups and no null checks, so a caller who skips bind must
     * supply valid views in this parameter order.
     */
    public ActivityCongratulationsBinding(FrameLayout frameLayout, RedistButton redistButton, FrameLayout frameLayout2, ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView, KonfettiView konfettiView, TextView textView2) {
        this.rootView = frameLayout;
        this.button = redistButton;
        this.closeButton = frameLayout2;
        this.container = constraintLayout;
        this.description = textView;
        this.features = recyclerView;
        this.konfetti = konfettiView;
        this.title = textView2;
    }

    /**
     * Lookups run in the order button, close_button, container, content_container, description,
     * features, image, konfetti, title. The variable i is set before each lookup, so the first
     * null leaves i naming the missing id. Example: if button and close_button resolve but
     * container does not, i holds R.id.container and the exception text is the prefix followed by
     * that id's full resource name.
     */
    public static ActivityCongratulationsBinding bind(View view) {
        int i = R.id.button;
        RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button);
        if (redistButton != null) {
            i = R.id.close_button;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.close_button);
            if (frameLayout != null) {
                i = R.id.container;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
                if (constraintLayout != null) {
                    // content_container must exist, or binding fails, yet no field refers to it
                    // afterwards.
                    i = R.id.content_container;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content_container);
                    if (constraintLayout2 != null) {
                        i = R.id.description;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                        if (textView != null) {
                            i = R.id.features;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.features);
                            if (recyclerView != null) {
                                // image is required in the same way as content_container and is
                                // likewise not stored.
                                i = R.id.image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                                if (imageView != null) {
                                    i = R.id.konfetti;
                                    KonfettiView konfettiView = (KonfettiView) ViewBindings.findChildViewById(view, R.id.konfetti);
                                    if (konfettiView != null) {
                                        i = R.id.title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (textView2 != null) {
                                            // The root itself must be a FrameLayout; otherwise
                                            // this cast throws ClassCastException, even though
                                            // every child lookup succeeded.
                                            return new ActivityCongratulationsBinding((FrameLayout) view, redistButton, frameLayout, constraintLayout, textView, recyclerView, konfettiView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName turns the int id held in i
        // into its readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
