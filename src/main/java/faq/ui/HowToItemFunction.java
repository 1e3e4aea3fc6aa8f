/*
 * Supplies a lazily computed value for a HowToItemView, chosen by kind. Kind 0 inflates the
 * description TextView, measures it and adds it to the view. Kind 1 reads the view's bottom
 * margin, and kind 2 reads the title's current text color. Kind 3 reads the description's measured
 * height, and any other kind reads its laid-out height as a float.
 */
package faq.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.faq.view.HowToItemView;

public final class HowToItemFunction implements Function0 {
    public final HowToItemView itemView;
    public final int kind;

    public HowToItemFunction(HowToItemView howToItemView, int kind) {
        this.kind = kind;
        this.itemView = howToItemView;
    }

    // The kind selects which value of the item view is produced.
    @Override
    public final Object invoke() {
        Object result;
        int defaultStyle = HowToItemView.DEFAULT_STYLE;
        int noMargin = 0;
        HowToItemView howToItemView = this.itemView;
        switch (this.kind) {
            case 0:
                int width = howToItemView.getWidth();
                int paddingLeft = howToItemView.getPaddingLeft();
                int paddingRight = howToItemView.getPaddingRight();
                Context context = howToItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                LayoutInflater from = LayoutInflater.from(context);
                Intrinsics.checkNotNullExpressionValue(from, "from(...)");
                // attachToRoot is false, so the TextView gets its parent only through the explicit
                // addView below, after its text is set and it has been measured.
                View inflate = from.inflate(R.layout.view_how_to_description, howToItemView, false);
                if (inflate == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                TextView textView = (TextView) inflate;
                textView.setText(howToItemView.spannedText);
                // The shared SpanLinkMovementMethod makes ClickableSpans in the spanned text
                // respond to taps.
                textView.setMovementMethod(SpanLinkMovementMethod.INSTANCE);
                // The width spec is AT_MOST, because Integer.MIN_VALUE is that mode's bit, and its
                // size is the content width. For example, 400 px wide with 16 px padding on each
                // side allows at most 368 px. The height is UNSPECIFIED, so the text takes its
                // full height.
                textView.measure(View.MeasureSpec.makeMeasureSpec(width - (paddingRight + paddingLeft), Integer.MIN_VALUE), View.MeasureSpec.makeMeasureSpec(0, 0));
                howToItemView.addView(textView);
                result = textView;
                break;
            case 1:
                ViewGroup.LayoutParams layoutParams = howToItemView.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                // Falls back to 0 when the layout params carry no margins, including when they are
                // null.
                result = marginLayoutParams != null ? marginLayoutParams.bottomMargin : noMargin;
                break;
            case 2:
                result = ((TextView) ((kotlin.Lazy) howToItemView.titleView).getValue()).getCurrentTextColor();
                break;
            case 3:
                result = ((TextView) ((kotlin.Lazy) howToItemView.descriptionView).getValue()).getMeasuredHeight();
                break;
            default:
                // getHeight stays 0 until the description has been laid out, while kind 3 gives
                // the height from its last measure pass.
                result = (float) ((TextView) ((kotlin.Lazy) howToItemView.descriptionView).getValue()).getHeight();
                break;
        }
        return result;
    }
}
