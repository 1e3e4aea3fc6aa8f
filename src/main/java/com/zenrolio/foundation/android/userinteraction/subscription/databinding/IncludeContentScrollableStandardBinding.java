package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import Z9.E_2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.ContentScrollView;

/**
 * Same checks as IncludeContentScrollableDiscountBinding.
 */
public final class IncludeContentScrollableStandardBinding implements a_2 {

    @NonNull
    public static IncludeContentScrollableStandardBinding bind(@NonNull View view) {
        // content_container is the only required child, so no id variable is tracked. The root
        // must be a ContentScrollView.
        if (((FrameLayout) E_2.C(R.id.content_container, view)) != null) {
            ContentScrollView rootLayout = (ContentScrollView) view;
            return new IncludeContentScrollableStandardBinding();
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_container)));
    }


}
