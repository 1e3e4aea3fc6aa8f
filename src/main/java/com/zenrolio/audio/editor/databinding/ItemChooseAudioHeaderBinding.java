/*
 * Binds a header layout whose root is a LinearLayout. bind verifies eleven children in a fixed
 * order but keeps only six of them with the root: the two selected-count texts, the two
 * ConstraintLayout items and the two titles. The four images and the divider are checked for
 * presence and then dropped. The first id not found is named in a NullPointerException, and the
 * LinearLayout cast runs only after all eleven lookups succeed.
 */
package com.zenrolio.audio.editor.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemChooseAudioHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
    public final MaterialTextView fileBrowserSelectedCount;
    /**
     * itemFileBrowser and itemMyStudio are typed ConstraintLayout, so the lookups for those ids
     * cast to that class. A view of another type there raises ClassCastException rather than the
     * missing-view exception.
     */
    public final ConstraintLayout itemFileBrowser;
    public final ConstraintLayout itemMyStudio;
    public final MaterialTextView myStudioSelectedCount;
    public final MaterialTextView titleFolder;
    public final MaterialTextView titleMyStudio;

    /**
     * The four MaterialTextView parameters are matched by position only, in the order
     * fileBrowserSelectedCount, myStudioSelectedCount, titleFolder, titleMyStudio.
     */
    public ItemChooseAudioHeaderBinding(LinearLayout linearLayout, MaterialTextView materialTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4) {
        this.rootView = linearLayout;
        this.fileBrowserSelectedCount = materialTextView;
        this.itemFileBrowser = constraintLayout;
        this.itemMyStudio = constraintLayout2;
        this.myStudioSelectedCount = materialTextView2;
        this.titleFolder = materialTextView3;
        this.titleMyStudio = materialTextView4;
    }

    /**
     * Example: if all four images and the divider exist but item_my_studio does not, i is
     * R.id.item_my_studio at the throw. The file-browser item found just before is discarded, and
     * the count and title lookups after it never run.
     */
    public static ItemChooseAudioHeaderBinding bind(View view) {
        int i = R.id.file_browser_selected_count;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.file_browser_selected_count);
        if (materialTextView != null) {
            i = R.id.image_folder;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_folder)) != null) {
                i = R.id.image_folder_forward;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_folder_forward)) != null) {
                    i = R.id.image_musical_note;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_musical_note)) != null) {
                        i = R.id.image_my_studio_forward;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image_my_studio_forward)) != null) {
                            i = R.id.item_divider;
                            // The divider is checked as a plain View, so only its presence
                            // matters, not its class.
                            if (ViewBindings.findChildViewById(view, R.id.item_divider) != null) {
                                i = R.id.item_file_browser;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_file_browser);
                                if (constraintLayout != null) {
                                    i = R.id.item_my_studio;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.item_my_studio);
                                    if (constraintLayout2 != null) {
                                        i = R.id.my_studio_selected_count;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.my_studio_selected_count);
                                        if (materialTextView2 != null) {
                                            i = R.id.title_folder;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_folder);
                                            if (materialTextView3 != null) {
                                                i = R.id.title_my_studio;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.title_my_studio);
                                                if (materialTextView4 != null) {
                                                    return new ItemChooseAudioHeaderBinding((LinearLayout) view, materialTextView, constraintLayout, constraintLayout2, materialTextView2, materialTextView3, materialTextView4);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
