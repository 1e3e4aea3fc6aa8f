/*
 * Holds typed references to the error label and the custom edit text of an already inflated input
 * layout; bind looks both children up by ID under the given root and fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.zenrolio.recorder.commons.ui.widgets.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText;

public final class ViewTextInputLayoutBinding implements ViewBinding {
    /**
     * Not final: bind assigns it after the constructor has run, and getRoot returns it.
     */
    public View root;

    public final TextView errorText;

    public final TextInputEditText inputText;

    public ViewTextInputLayoutBinding(
            TextView errorText,
            TextInputEditText inputText
    ) {
        this.errorText = errorText;
        this.inputText = inputText;
    }

    public static ViewTextInputLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the missing
        // view's ID, so the single throw after the block can name it.
        missingId:
        {
            id = R.id.error;
            TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.input_text;
            TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            // The root of this layout must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) rootView;
            ViewTextInputLayoutBinding binding = new ViewTextInputLayoutBinding(errorText, inputText);
            binding.root = rootView;
            return binding;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
