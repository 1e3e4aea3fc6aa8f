/*
 * Binds the toolbar layout: a left button, three right buttons each inside its own container, a
 * search field, a title and a separator. The layout is a merge, so inflate adds its views straight
 * into the caller's parent and bind then looks all eleven children up under that parent, which
 * becomes the root. bind checks the IDs in a fixed order and stops at the first one absent,
 * throwing a NullPointerException that carries that ID's resource name; on success every field is
 * non-null.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText;

public final class ViewToolbarBinding implements ViewBinding {
    /**
     * Set by bind after construction; for an inflated toolbar it is the parent passed to inflate,
     * not a view from the layout itself.
     */
    public View root;

    public final ImageView firstRightButton;

    public final FrameLayout firstRightButtonContainer;

    public final ImageView leftButton;

    public final FrameLayout leftButtonContainer;

    public final TextInputEditText searchEditText;

    public final ImageView secondRightButton;

    public final FrameLayout secondRightButtonContainer;

    /**
     * Looked up without a cast, so a view of any type with this ID is accepted.
     */
    public final View separator;

    public final ImageView thirdRightButton;

    public final FrameLayout thirdRightButtonContainer;

    public final TextView title;

    public ViewToolbarBinding(
            ImageView firstRightButton,
            FrameLayout firstRightButtonContainer,
            ImageView leftButton,
            FrameLayout leftButtonContainer,
            TextInputEditText searchEditText,
            ImageView secondRightButton,
            FrameLayout secondRightButtonContainer,
            View separator,
            ImageView thirdRightButton,
            FrameLayout thirdRightButtonContainer,
            TextView title
    ) {
        this.firstRightButton = firstRightButton;
        this.firstRightButtonContainer = firstRightButtonContainer;
        this.leftButton = leftButton;
        this.leftButtonContainer = leftButtonContainer;
        this.searchEditText = searchEditText;
        this.secondRightButton = secondRightButton;
        this.secondRightButtonContainer = secondRightButtonContainer;
        this.separator = separator;
        this.thirdRightButton = thirdRightButton;
        this.thirdRightButtonContainer = thirdRightButtonContainer;
        this.title = title;
    }

    /**
     * The layout is a merge: its views are added to parent, which becomes the root.
     */
    public static ViewToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A merge layout has no root of its own and cannot be inflated without a parent, so a null
        // parent is refused before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the merged children to parent, which is why bind
        // searches parent.
        inflater.inflate(R.layout.view_toolbar, parent);
        // The children now sit directly under parent, so parent is both the search root and the
        // binding's root.
        return bind(parent);
    }

    public static ViewToolbarBinding bind(View rootView) {
        int id;
        // id is updated before each lookup; a break leaves this block with id set to the view that
        // was not found, and the code after the block turns it into the error message.
        missingId:
        {
            // The lookup order decides which ID is reported when several are missing: the first in
            // this sequence wins.
            id = R.id.first_right_button;
            ImageView firstRightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstRightButton == null) {
                break missingId;
            }

            id = R.id.first_right_button_container;
            FrameLayout firstRightButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstRightButtonContainer == null) {
                break missingId;
            }

            id = R.id.left_button;
            ImageView leftButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.left_button_container;
            FrameLayout leftButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftButtonContainer == null) {
                break missingId;
            }

            id = R.id.search_edit_text;
            TextInputEditText searchEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEditText == null) {
                break missingId;
            }

            id = R.id.second_right_button;
            ImageView secondRightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondRightButton == null) {
                break missingId;
            }

            id = R.id.second_right_button_container;
            FrameLayout secondRightButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondRightButtonContainer == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.third_right_button;
            ImageView thirdRightButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdRightButton == null) {
                break missingId;
            }

            id = R.id.third_right_button_container;
            FrameLayout thirdRightButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdRightButtonContainer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded, so the constructor never receives a
            // null view.
            ViewToolbarBinding binding = new ViewToolbarBinding(
                    firstRightButton,
                    firstRightButtonContainer,
                    leftButton,
                    leftButtonContainer,
                    searchEditText,
                    secondRightButton,
                    secondRightButtonContainer,
                    separator,
                    thirdRightButton,
                    thirdRightButtonContainer,
                    title);

            binding.root = rootView;

            return binding;
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // missing ID; it throws Resources.NotFoundException itself if the ID is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // For an inflated toolbar this is the parent its views were merged into, which may also
        // hold views from outside this layout.
        return root;
    }
}
