package com.zenrolio.recorder.commons.ui.widgets.databinding;

import Q0.a_2;

import extensions.FragmentExtensions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.input.TextInputEditText;

/**
 * Holds the two required children of the text input layout. A binding returned by bind never has a
 * null field.
 */
public final class ViewTextInputLayoutBinding implements a_2 {
    public final TextView errorText;

    public final TextInputEditText inputText;

    public ViewTextInputLayoutBinding(
            TextView errorText,
            TextInputEditText inputText
    ) {
        this.errorText = errorText;
        this.inputText = inputText;
    }

    /**
     * Children are looked up in field order and the first missing one ends the search, so the
     * exception names only that ID. A view with the right ID but the wrong class fails with
     * ClassCastException instead.
     */
    public static ViewTextInputLayoutBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.error;
            TextView errorText = (TextView) FragmentExtensions.findChildViewById(id, rootView);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.input_text;
            TextInputEditText inputText = (TextInputEditText) FragmentExtensions.findChildViewById(id, rootView);
            if (inputText == null) {
                break missingId;
            }

            // The root of this layout must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new ViewTextInputLayoutBinding(errorText, inputText);
        }
        // id still holds the lookup that failed. getResourceName turns it into a readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
