/*
 * Fits an image view's drawable inside its padded area once, on the next layout change, and pins
 * it to the bottom centre through an image matrix.
 */
package app.purchase;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenrolio.foundation.android.userinteraction.purchase.BottomCenteredImageView;

import kotlin.ranges.RangesKt;

public final class CenterImageLayoutListener implements View.OnLayoutChangeListener {
    public final BottomCenteredImageView imageView;

    public CenterImageLayoutListener(BottomCenteredImageView bottomCenteredImageView) {
        imageView = bottomCenteredImageView;
    }

    // Scales the drawable to fit inside the padded area and anchors it to the bottom center.
    @Override
    public final void onLayoutChange(
            View view,
            int i,
            int i2,
            int i3,
            int i4,
            int i5,
            int i6,
            int i7,
            int i8
    ) {
        // The listener removes itself first, so the matrix is computed a single time from the
        // first laid-out size.
        view.removeOnLayoutChangeListener(this);
        BottomCenteredImageView bottomCenteredImageView = imageView;
        Drawable drawable = bottomCenteredImageView.getDrawable();
        Matrix matrix = null;
        if (drawable != null) {
            int width =
                    bottomCenteredImageView.getWidth()
                            - (bottomCenteredImageView.getPaddingRight()
                                    + bottomCenteredImageView.getPaddingLeft());
            int height =
                    bottomCenteredImageView.getHeight()
                            - (bottomCenteredImageView.getPaddingBottom()
                                    + bottomCenteredImageView.getPaddingTop());
            float f = (float) width;
            float intrinsicWidth = f / ((float) drawable.getIntrinsicWidth());
            float f2 = (float) height;
            // The smaller of the two ratios keeps the whole drawable visible without distortion;
            // for example, a 600 by 400 content area and a 300 by 100 drawable give min(2, 4) = 2.
            float min = Math.min(intrinsicWidth, f2 / ((float) drawable.getIntrinsicHeight()));
            // All leftover height goes above the image, which puts it on the bottom edge; in the
            // example, 400 - 100 * 2 = 200.
            float b =
                    RangesKt.coerceAtLeast(
                            f2 - (((float) drawable.getIntrinsicHeight()) * min),
                            0.0f);
            // Leftover width is halved to centre the image horizontally; in the example, (600 -
            // 300 * 2) / 2 = 0. Clamping at zero keeps both offsets from going negative.
            float b2 =
                    RangesKt.coerceAtLeast(
                            f - (((float) drawable.getIntrinsicWidth()) * min),
                            0.0f)
                            / 2.0f;
            Matrix matrix2 = new Matrix();
            matrix2.setTranslate(b2, b);
            Matrix matrix3 = new Matrix();
            matrix3.setScale(min, min);
            matrix = new Matrix(matrix2);
            // preConcat makes the scale apply before the translation, so the offsets stay in view
            // pixels and are not multiplied by the scale.
            matrix.preConcat(matrix3);
        }
        bottomCenteredImageView.setImageMatrix(matrix);
    }
}
