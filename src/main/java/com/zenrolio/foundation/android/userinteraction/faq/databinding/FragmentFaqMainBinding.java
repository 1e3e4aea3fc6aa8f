/*
 * Binds the FAQ main screen layout, keeping the categories RecyclerView and the next button. bind
 * requires both children and throws with the name of the first missing one. It casts the root to
 * ConstraintLayout only after both children are found.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class FragmentFaqMainBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final RecyclerView categoriesList;
    public final RedistButton nextButton;

    public FragmentFaqMainBinding(View rootView, RecyclerView recyclerView, RedistButton redistButton) {
        super();
        this.rootView = rootView;
        this.categoriesList = recyclerView;
        this.nextButton = redistButton;
    }

    public static FragmentFaqMainBinding bind(View view) {
        // If categories_list is absent, the method throws at once with that id. next_button is
        // searched for only after the list is found.
        int missingId = R.id.categories_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.categories_list);
        if (recyclerView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.header);
            missingId = R.id.next_button;
            RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.next_button);
            if (redistButton != null) {
                // The root must be a ConstraintLayout even though it isn't kept
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                // The root is stored as the plain View passed in, so getRoot returns exactly that
                // view rather than a ConstraintLayout-typed reference.
                return new FragmentFaqMainBinding(view, recyclerView, redistButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
