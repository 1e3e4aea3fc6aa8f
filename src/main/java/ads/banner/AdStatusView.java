/*
 * Overlay view that shows a numbered line of text for each ad state change. The constructor builds
 * a padded white TextView on a fixed background colour and shows "(0) Ready...". Each updateStatus
 * call raises eventCount and rewrites the text, so the number counts calls since the view was
 * created. Tapping the overlay hides it.
 */
package ads.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import kotlin.math.MathKt;


import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class AdStatusView extends FrameLayout {
    public static final int DEFAULT_STATE = 0;
    public final TextView statusText;
    public int eventCount;

    public AdStatusView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        setClickable(true);

        // 8 is View.GONE, so a tap takes the overlay out of layout until something makes it
        // visible again.
        setOnClickListener(v -> setVisibility(8));

        TextView statusText = new TextView(context);
        statusText.setTextSize(16.0f);
        statusText.setTextColor(-1);

        Resources res = Resources.getSystem();
        DisplayMetrics metrics = res.getDisplayMetrics();
        // Unit 1 is dp, so 8 dp is converted with the system display metrics and rounded. At a
        // density of 2.0, each side gets 16 px.
        float bottomPad = TypedValue.applyDimension(1, 8.0F, metrics);
        int size = MathKt.roundToInt(bottomPad);
        statusText.setPadding(size, size, size, size);

        statusText.setBackground(new ColorDrawable(-1442840576));
        this.statusText = statusText;
        this.addView((View) statusText, new LayoutParams(-2, -2));
        statusText.setText("(0) Ready...");
    }

    public final void updateStatus(AdState status, String name) {
        // Incremented before the text is built, so the first update shows (1).
        ++eventCount;

        TextView statusText = this.statusText;

        String text;
        // The text is chosen by ordinal: 0 names the ad, 1 reports a request and 2 reports a
        // failure. Any other ordinal throws NoWhenBranchMatchedException.
        switch (status.ordinal()) {
            default:
                throw new NoWhenBranchMatchedException();
            case 2:
                text = "(" + eventCount + ") Failed to load ad";
                break;
            case 1:
                text = "(" + eventCount + ") Requesting...";
                break;
            case 0:
                text = "(" + eventCount + ") Showing ad for: " + name;
                break;
        }

        statusText.setText(text);
    }
}
