package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.components.RedistButton;

public final class FragmentFaqMainBinding implements a_2 {
    public final RecyclerView categoriesList;
    public final RedistButton nextButton;

    public FragmentFaqMainBinding(RecyclerView recyclerView, RedistButton redistButton) {
        super();
        this.categoriesList = recyclerView;
        this.nextButton = redistButton;
    }

    /**
     * categories_list and next_button are required, checked in that order. The header lookup may
     * return null without failing the bind, and its result isn't kept.
     */
    public static FragmentFaqMainBinding bind(View view) {
        int missingId = R.id.categories_list;
        RecyclerView recyclerView = (RecyclerView) FragmentExtensions.findChildViewById(R.id.categories_list, view);
        if (recyclerView != null) {
            ImageView imageView = (ImageView) FragmentExtensions.findChildViewById(R.id.header, view);
            // This is set before the lookup, so a missing next_button, not categories_list, is the
            // one reported.
            missingId = R.id.next_button;
            RedistButton redistButton = (RedistButton) FragmentExtensions.findChildViewById(R.id.next_button, view);
            if (redistButton != null) {
                // The root must be a ConstraintLayout even though it isn't kept
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new FragmentFaqMainBinding(recyclerView, redistButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
