/*
 * Bridges the platform insets callback to a three-argument function: each dispatch wraps the
 * platform insets in the AndroidX compat type and passes the view, those insets and the stored
 * InitialPadding to the block.
 */
package app.insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    public final Function3 block;
    public final InitialPadding padding;

    public PaddingInsetsListener(Function3 function3, InitialPadding initialPadding) {
        this.block = function3;
        this.padding = initialPadding;
    }

    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        this.block.invoke(view, insetsCompat, this.padding);
        // The block's return value is dropped, and the incoming insets go back unchanged, so this
        // listener consumes nothing itself.
        return windowInsets;
    }
}
