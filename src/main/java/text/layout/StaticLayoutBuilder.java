/*
 * Collects settings for a text layout and builds it with the platform's StaticLayout.Builder.
 * Callers create an instance through obtain, change alignment, the line limit, padding, direction
 * or ellipsis through the setters, then call build. build reads the fields as they are at that
 * moment, and it also writes back to end and, for single-line right-to-left text, to alignment, so
 * those changes carry over into later calls.
 */
package text.layout;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {

    public final int width;
    public final TextPaint paint;

    public CharSequence text;
    public int end;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
    public int maxLines = Integer.MAX_VALUE;
    public float lineSpacing = 1f;
    /**
     * Fixed at normal hyphenation; build applies it only to multi-line layouts.
     */
    public final int hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL;
    public boolean includePad = true;
    public boolean rtl;
    public TextUtils.TruncateAt ellipsize = null;

    public static StaticLayoutBuilder obtain(CharSequence text, TextPaint paint, int width) {
        return new StaticLayoutBuilder(text, paint, width);
    }

    public StaticLayoutBuilder(CharSequence text, TextPaint paint, int width) {
        this.text = text;
        this.paint = paint;
        this.width = width;
        // end starts at the full text length; build later clamps it to the length of the text it
        // actually lays out.
        this.end = text.length();
    }

    public final void setEllipsize(TextUtils.TruncateAt ellipsize) {
        this.ellipsize = ellipsize;
    }

    public final StaticLayout build() {
        // A null text becomes empty, so the layout below still builds with zero characters.
        if (text == null) text = "";
        // Negative widths are clamped to 0, e.g. -5 becomes 0.
        int width = Math.max(0, this.width);
        CharSequence text = this.text;
        if (maxLines == 1) {
            // Single-line text is truncated to fit the width before layout.
            text = TextUtils.ellipsize(text, paint, width, ellipsize);
        }
        // Needed because ellipsizing can shorten the text below the stored end: 40 characters cut
        // to 12 leave end at min(12, 40) = 12.
        end = Math.min(text.length(), end);

        if (rtl && maxLines == 1) {
            // This overwrites the alignment field, so the change persists even if rtl is later
            // turned off.
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        final StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(text, 0, end, paint, width);

        builder.setAlignment(alignment);
        builder.setIncludePad(includePad);
        builder.setTextDirection(rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        if (ellipsize != null) builder.setEllipsize(ellipsize);
        builder.setMaxLines(maxLines);

        // Applied only when changed from 1, as a multiplier with no extra spacing added.
        if (lineSpacing != 1f) {
            builder.setLineSpacing(0f, lineSpacing);
        }

        if (maxLines > 1) {
            builder.setHyphenationFrequency(hyphenationFrequency);
        }

        return builder.build();
    }

    public final void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public final void disableIncludePad() {
        includePad = false;
    }

    public final void setRtl(boolean rtl) {
        this.rtl = rtl;
    }

    public final void resetLineSpacing() {
        lineSpacing = 1f;
    }

    public final void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }
}
