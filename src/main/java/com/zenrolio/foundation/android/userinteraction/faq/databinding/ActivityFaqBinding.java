/*
 * Binds the FAQ activity layout. bind looks up the required children of an inflated root and, if
 * they are all found, wraps the root ConstraintLayout and its toolbar in one object whose getRoot
 * returns that root.
 */
package com.zenrolio.foundation.android.userinteraction.faq.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.component.ToolbarRedist;

public final class ActivityFaqBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final ToolbarRedist toolbar;

    public ActivityFaqBinding(ConstraintLayout constraintLayout, ToolbarRedist toolbarRedist) {
        super();
        this.rootView = constraintLayout;
        this.toolbar = toolbarRedist;
    }

    public static ActivityFaqBinding bind(View view) {
        // missingId is reset before each lookup, so the thrown message names the first child that
        // was not found. The fragment container is only checked for presence and is not kept.
        int missingId = R.id.fragment_container;
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.fragment_container)) != null) {
            missingId = R.id.toolbar;
            ToolbarRedist toolbarRedist = (ToolbarRedist) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbarRedist != null) {
                return new ActivityFaqBinding((ConstraintLayout) view, toolbarRedist);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
