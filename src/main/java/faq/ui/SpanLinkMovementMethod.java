/*
 * Handles touches on text that holds ClickableSpans. A press on a span selects its text range. A
 * release on a span records a user interaction with UnwantedStartActivityDetector and runs the
 * span's onClick. Touches that miss every span fall back to plain scrolling through Touch.
 */
package faq.ui;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenrolio.foundation.android.UnwantedStartActivityDetector;
import com.zenrolio.foundation.android.userinteraction.faq.view.FaqHowToDescriptionTextView;

public final class SpanLinkMovementMethod extends LinkMovementMethod {
    public static final SpanLinkMovementMethod INSTANCE = new SpanLinkMovementMethod();

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(textView, "widget");
        Intrinsics.checkNotNullParameter(spannable, "buffer");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Only ACTION_DOWN (0) and ACTION_UP (1) look for spans; other actions go straight to
        // Touch for scrolling.
        if (action != 0 && action != 1) {
            return Touch.onTouchEvent(textView, spannable, motionEvent);
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();

        int xOffset = x - textView.getTotalPaddingLeft();
        int yOffset = y - textView.getTotalPaddingTop();

        xOffset += textView.getScrollX();
        // Converts view coordinates into layout coordinates. For example, a tap at x 120 with 16
        // px left padding and 30 px horizontal scroll lands at x 134 in the text.
        yOffset += textView.getScrollY();

        Layout layout = textView.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(yOffset), xOffset);
        ClickableSpan[] clickableSpanArr = spannable.getSpans(offset, offset, ClickableSpan.class);
        Intrinsics.checkNotNull(clickableSpanArr);

        // With no span under the touch, any leftover selection is cleared, and returning false
        // marks the event as not consumed.
        if (clickableSpanArr.length == 0) {
            Selection.removeSelection(spannable);
            Touch.onTouchEvent(textView, spannable, motionEvent);
            return false;
        }

        if (action == 0) {
            Selection.setSelection(spannable, spannable.getSpanStart(ArraysKt.first(clickableSpanArr)),
                    spannable.getSpanEnd(ArraysKt.first(clickableSpanArr)));
        } else if (action == 1) {
            // Opening a link is a user action, so activity starts are allowed for a while.
            UnwantedStartActivityDetector instance = UnwantedStartActivityDetector.getInstance();
            instance.getClass();
            // Both values are static fields on the detector, so they apply across the process
            // rather than to this view.
            UnwantedStartActivityDetector.lastUserInteractionTime = SystemClock.elapsedRealtime();
            UnwantedStartActivityDetector.interactionGracePeriod = 10000L;

            ((ClickableSpan) ArraysKt.first(clickableSpanArr)).onClick(textView);
        }
        // Tells the custom text view that the touch landed on a span; this is set on both press
        // and release.
        if (textView instanceof FaqHowToDescriptionTextView) {
            ((FaqHowToDescriptionTextView) textView).touchConsumed = true;
        }
        return true;
    }
}
