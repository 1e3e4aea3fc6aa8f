/*
 * Pairs the FrameLayout that contains a button with its ImageView icon; the constructor throws if
 * either view is null.
 */
package app.toolbar;

import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonViews {
    public final FrameLayout containerView;
    public final ImageView iconView;

    public ButtonViews(FrameLayout containerView, ImageView iconView) {
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        Intrinsics.checkNotNullParameter(iconView, "iconView");
        this.containerView = containerView;
        this.iconView = iconView;
    }
}
