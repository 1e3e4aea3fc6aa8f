/*
 * A text view that behaves like AppCompatTextView except that it turns off EmojiCompat processing
 * for its text as soon as it is built.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoEmojiSupportTextView extends AppCompatTextView {
    public NoEmojiSupportTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public NoEmojiSupportTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public NoEmojiSupportTextView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Here the defaulted style is android.R.attr.textViewStyle rather than 0, so the theme's
        // usual text view style still applies when no style is given.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public NoEmojiSupportTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Runs after the AppCompat setup in super, so it overrides whatever emoji setting that
        // chose.
        setEmojiCompatEnabled(false);
    }
}
