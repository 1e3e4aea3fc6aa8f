/*
 * Wraps an option row whose root view is a ConstraintLayout, and checks when binding that the row
 * holds both a check image and a title text.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.recorder.commons.ui.widgets.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ItemOptionBinding implements ViewBinding {
    public final ConstraintLayout root;

    private ItemOptionBinding(ConstraintLayout root) {
        this.root = root;
    }

    /**
     * The image is checked first, then the title. The variable id tracks whichever child is being
     * checked, so on failure the exception names the first one missing. The view passed in must
     * itself be the ConstraintLayout.
     */
    public static ItemOptionBinding bind(View view) {
        int id = R.id.option_check;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.option_title;
            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                return new ItemOptionBinding(constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
