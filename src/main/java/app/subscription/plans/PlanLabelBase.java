/*
 * Base single-line label for plan buttons. applyTextStyle sets padding, centering, the theme's
 * subscription typeface, end ellipsizing and one line. Measuring then keeps the tallest height
 * seen so far, and each size change posts a fresh layout pass.
 */
package app.subscription.plans;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.TypefaceCompat;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public abstract class PlanLabelBase extends AppCompatTextView {

    // Largest height measured so far; the label never shrinks vertically.
    public int maxMeasuredHeight = 0;

    public final int labelPaddingX = app.choose.DimensionUtils.dpToPx(12, 2);
    public final int labelPaddingY = app.choose.DimensionUtils.dpToPx(10, 2);
    /**
     * Read through getHorizontalPadding, which subclasses can override to change the side padding
     * that applyTextStyle sets.
     */
    public final int horizontalPadding = app.choose.DimensionUtils.dpToPx(6, 1);

    public PlanLabelBase(final Context context) {
        this(context, null, 0, 6, null);
    }

    public PlanLabelBase(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments for the parameters flagged in the mask.
    public PlanLabelBase(final Context context, final AttributeSet attrs, final int defStyleAttr, final int mask, final DefaultConstructorMarker marker) {
        // When no style attribute is given (mask bit 4), the platform textViewStyle is used as
        // defStyleAttr, so theme text defaults still apply.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public PlanLabelBase(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        new Rect(0, 0,
                app.choose.DimensionUtils.dpToPx(9, 1),
                app.choose.DimensionUtils.dpToPx(13, 1));
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void applyTextStyle() {
        final int horizontal = getHorizontalPadding();
        // Unit 1 is dip. For example, 2dp at density 2.625 is 5.25px, which rounds to 5.
        final int vertical = kotlin.math.MathKt.roundToInt(TypedValue.applyDimension(1, 2.0f, Resources.getSystem().getDisplayMetrics()));
        setPadding(horizontal, vertical, horizontal, vertical);
        // 17 is Gravity.CENTER, which centers the text both ways.
        setGravity(17);

        final Context context = getContext();

        final Context context2 = getContext();

        final Typeface typeface = theme.ActivityFinder.resolveTypeface(context2, R.attr.subscriptionFontFamily);

        // The family from the theme attribute is combined with the MEDIUM weight value and no
        // italic.
        setTypeface(TypefaceCompat.create(context, typeface, app.dimension.SizeLevel.MEDIUM.value, false));
        setEllipsize(TextUtils.TruncateAt.END);
        setIncludeFontPadding(false);
        setLines(1);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: if one pass measures 40px and a later pass 32px, the label keeps reporting
        // 40px; the width is taken as measured.
        maxMeasuredHeight = Math.max(maxMeasuredHeight, getMeasuredHeight());
        setMeasuredDimension(getMeasuredWidth(), maxMeasuredHeight);
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posting defers requestLayout until after the current layout pass, so the label is
        // measured again with its new size.
        post(this::requestLayout);
    }
}
