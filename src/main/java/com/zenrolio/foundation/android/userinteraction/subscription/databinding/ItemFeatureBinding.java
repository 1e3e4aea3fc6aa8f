package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;

public final class ItemFeatureBinding implements a_2 {

    /**
     * Validates image, summary and title under a RelativeLayout root. The returned binding holds
     * no references.
     */
    @NonNull
    public static ItemFeatureBinding bind(@NonNull View view) {
        int id;

        id = R.id.image;
        if (((ImageView) E_2.C(R.id.image, view)) != null) {
            id = R.id.summary;
            if (((NoEmojiSupportTextView) E_2.C(R.id.summary, view)) != null) {
                id = R.id.title;
                if (((NoEmojiSupportTextView) E_2.C(R.id.title, view)) != null) {
                    RelativeLayout rootLayout = (RelativeLayout) view;
                    return new ItemFeatureBinding();
                }
            }
        }
        // Names the first missing id. A row lacking both summary and title reports summary.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }


}
