package com.zenrolio.audio.editor.ui.main;

import android.graphics.Typeface;

final class BoldTypefaceProvider extends Z6.o_2 implements Y6.a_2 {
    public static final BoldTypefaceProvider INSTANCE = new BoldTypefaceProvider();

    BoldTypefaceProvider() {
        super(0);
    }

    @Override // Y6.a_2
    public final Object r() {
        // Style 1 is Typeface.BOLD. This typeface is used for the centered logo text.
        return Typeface.create("sans-serif", 1);
    }
}
