package com.zenrolio.audio.editor.ui.main;

import android.graphics.Typeface;

final class RegularTypefaceProvider extends Z6.o_2 implements Y6.a_2 {
    public static final RegularTypefaceProvider INSTANCE = new RegularTypefaceProvider();

    RegularTypefaceProvider() {
        super(0);
    }

    @Override // Y6.a_2
    public final Object r() {
        // Style 0 is Typeface.NORMAL. This typeface is used for left-aligned titles.
        return Typeface.create("sans-serif", 0);
    }
}
