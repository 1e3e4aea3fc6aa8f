/*
 * Kotlin Function0 singleton whose invoke builds a sans-serif typeface with style 1, which
 * MainToolbar wraps with LazyKt.lazy for its logo text.
 */
package com.zenrolio.audio.editor.ui.main;

import android.graphics.Typeface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoldTypefaceProvider extends Lambda implements Function0 {
    public static final BoldTypefaceProvider INSTANCE = new BoldTypefaceProvider();

    BoldTypefaceProvider() {
        super(0);
    }

    @Override // Y6.a_2
    public final Object invoke() {
        return Typeface.create("sans-serif", 1);
    }
}
