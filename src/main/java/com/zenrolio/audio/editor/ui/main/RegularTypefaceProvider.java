/*
 * Kotlin Function0 singleton whose invoke builds a sans-serif typeface with style 0, which
 * MainToolbar wraps with LazyKt.lazy for its Title state text.
 */
package com.zenrolio.audio.editor.ui.main;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RegularTypefaceProvider extends Lambda implements Function0 {
    public static final RegularTypefaceProvider INSTANCE = new RegularTypefaceProvider();

    RegularTypefaceProvider() {
        super(0);
    }

    @Override // Y6.a_2
    public final Object invoke() {
        return Typeface.create("sans-serif", 0);
    }
}
