/*
 * View binding for the audio picker screen. bind checks ten children of the root in a fixed order.
 * It turns the two included message layouts into their own bindings through their bind methods. It
 * returns a binding holding seven of the children plus the root. The select button background, the
 * bottom gradient and the vertical guideline must be present but are not kept. The first missing
 * child stops the chain with a NullPointerException naming its ID.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.audio.editor.ui.commons.MainToolbar;
import com.zenrolio.foundation.android.components.RedistButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentChooseAudioBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final RedistButton buttonSelect;
    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references.
     */
    public final Group groupSelectButton;
    /**
     * Holds a nested binding rather than a View; the included layout's own views are reached
     * through this object.
     */
    public final IncludeMessageEmptyListBinding messageEmptyList;
    public final IncludeMessageNothingFoundBinding messageNothingFound;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recycler;
    public final MainToolbar toolbar;

    /**
     * No validation happens in the constructor; only bind ensures that every argument is non-null.
     */
    public FragmentChooseAudioBinding(View rootView, RedistButton redistButton, Group group, IncludeMessageEmptyListBinding includeMessageEmptyListBinding, IncludeMessageNothingFoundBinding includeMessageNothingFoundBinding, CircularProgressIndicator circularProgressIndicator, RecyclerView recyclerView, MainToolbar mainToolbar) {
        this.rootView = rootView;
        this.buttonSelect = redistButton;
        this.groupSelectButton = group;
        this.messageEmptyList = includeMessageEmptyListBinding;
        this.messageNothingFound = includeMessageNothingFoundBinding;
        this.progressIndicator = circularProgressIndicator;
        this.recycler = recyclerView;
        this.toolbar = mainToolbar;
    }

    public static FragmentChooseAudioBinding bind(View view) {
        // i tracks the ID being looked up, so the thrown message names the first missing view. For
        // example, if everything up to the guideline is present and message_empty_list is missing,
        // the message reports message_empty_list.
        int i = R.id.background_button_select;
        // Only presence is checked here, and the found view is discarded.
        if (ViewBindings.findChildViewById(view, R.id.background_button_select) != null) {
            i = R.id.button_select;
            RedistButton redistButton = (RedistButton) ViewBindings.findChildViewById(view, R.id.button_select);
            if (redistButton != null) {
                i = R.id.gradient_bottom;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.gradient_bottom)) != null) {
                    i = R.id.group_select_button;
                    Group group = (Group) ViewBindings.findChildViewById(view, R.id.group_select_button);
                    if (group != null) {
                        i = R.id.guideline_vertical_200;
                        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_200)) != null) {
                            i = R.id.message_empty_list;
                            View findChildView = ViewBindings.findChildViewById(view, R.id.message_empty_list);
                            if (findChildView != null) {
                                // The included layout is bound as soon as it is found, so its
                                // nested bind runs before message_nothing_found and the later
                                // siblings are looked up.
                                IncludeMessageEmptyListBinding bind = IncludeMessageEmptyListBinding.bind(findChildView);
                                i = R.id.message_nothing_found;
                                View findChildView2 = ViewBindings.findChildViewById(view, R.id.message_nothing_found);
                                if (findChildView2 != null) {
                                    IncludeMessageNothingFoundBinding bind2 = IncludeMessageNothingFoundBinding.bind(findChildView2);
                                    i = R.id.progress_indicator;
                                    CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, R.id.progress_indicator);
                                    if (circularProgressIndicator != null) {
                                        i = R.id.recycler;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
                                        if (recyclerView != null) {
                                            i = R.id.toolbar;
                                            MainToolbar mainToolbar = (MainToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                            if (mainToolbar != null) {
                                                // The root must be a ConstraintLayout; otherwise
                                                // this cast throws ClassCastException after all ten
                                                // lookups have passed.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                return new FragmentChooseAudioBinding(view, redistButton, group, bind, bind2, circularProgressIndicator, recyclerView, mainToolbar);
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
        // getResourceName turns the integer ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
