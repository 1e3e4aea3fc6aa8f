/*
 * Lazily supplies the toolbar's end icon drawable, shared by the Logo and Title states: invoke
 * loads the stored resource id with ContextCompat.getDrawable and the stored context.
 */
package com.zenrolio.audio.editor.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndIconProvider extends Lambda implements Function0 {
    final Context context;
    final int resId;

    public EndIconProvider(Context context, int resId) {
        super(0);
        this.context = context;
        this.resId = resId;
    }

    @Override // Y6.a_2
    public final Object invoke() {
        Drawable drawable = ContextCompat.getDrawable(this.context, this.resId);
        // A missing drawable becomes an IllegalStateException instead of null, so the caller's
        // cast to Drawable never sees null.
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return drawable;
    }
}
