/*
 * Lazily supplies the drawable that MainToolbar shows in the end icon slot while in Search state,
 * loading the stored resource id with ContextCompat.getDrawable and the stored context.
 */
package com.zenrolio.audio.editor.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchIconProvider extends Lambda implements Function0 {
    final Context context;
    final int resId;

    public SearchIconProvider(Context context, int resId) {
        super(0);
        this.context = context;
        this.resId = resId;
    }

    @Override // Y6.a_2
    public final Object invoke() {
        Drawable drawable = ContextCompat.getDrawable(this.context, this.resId);
        // A missing drawable throws IllegalStateException rather than returning null, so the
        // toolbar's Drawable cast is never given null.
        if (drawable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return drawable;
    }
}
