/*
 * RecyclerView with the horizontal scroll bar turned off. Setting a non-null adapter applies at
 * once, but setAdapter(null) is deferred by 300 ms. clearAdapter detaches at once by going
 * straight to the superclass.
 */
package com.zenrolio.foundation.android.userinteraction.preference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.audio.editor.music.edit.sound.ringtone.free.R;


public final class PreferencesRecyclerView extends RecyclerView {

    public PreferencesRecyclerView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and the style becomes
        // R.attr.recyclerViewStyle.
        this(context, null, 0, 6, null);
    }

    public static final void clearAdapter(PreferencesRecyclerView view) {
        // Skips the 300 ms delay of the overridden setAdapter.
        view.superSetAdapter(null);
    }

    @Override
    public final void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            super.setAdapter(adapter);
        } else {
            // A null adapter is applied after a delay
            postDelayed(() -> super.setAdapter(null), 300L);
        }
    }

    public PreferencesRecyclerView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and uses the default R.attr.recyclerViewStyle.
        this(context, attrs, 0, 4, null);
    }

    public PreferencesRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
    }

    public /* synthetic */ PreferencesRecyclerView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? R.attr.recyclerViewStyle : i);
    }

    private void superSetAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
    }
}
