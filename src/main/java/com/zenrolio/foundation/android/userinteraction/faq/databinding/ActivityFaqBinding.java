package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;

public final class ActivityFaqBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final ToolbarRedist toolbar;

    public ActivityFaqBinding(ConstraintLayout constraintLayout, ToolbarRedist toolbarRedist) {
        super();
        this.rootView = constraintLayout;
        this.toolbar = toolbarRedist;
    }

    /**
     * The fragment container must exist but is not kept. The root must be a ConstraintLayout, or
     * the cast below throws.
     */
    public static ActivityFaqBinding bind(View view) {
        // missingId always holds the last ID checked, so the exception names the first required
        // view not found.
        int missingId = R.id.fragment_container;
        if (((FragmentContainerView) FragmentExtensions.findChildViewById(R.id.fragment_container, view)) != null) {
            missingId = R.id.toolbar;
            ToolbarRedist toolbarRedist = (ToolbarRedist) FragmentExtensions.findChildViewById(R.id.toolbar, view);
            if (toolbarRedist != null) {
                return new ActivityFaqBinding((ConstraintLayout) view, toolbarRedist);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
