/*
 * Builds the lazily created values of AudioLabelDecoration: mode 0 gives the text line height, and
 * any other mode gives the label paint.
 */
package app.choose;

import android.graphics.Paint;
import android.text.TextPaint;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class DecorationLazyFactory
implements Function0 {
    public final int mode;
    public final AudioLabelDecoration owner;

    public DecorationLazyFactory(AudioLabelDecoration audioLabelDecoration, int mode) {
        this.mode = mode;
        this.owner = audioLabelDecoration;
    }

    @Override
    public final Object invoke() {
        if (this.mode == 0) {
            // Height of a text line drawn with the label paint
            Paint.FontMetrics fontMetrics = ((TextPaint) ((Lazy) this.owner.paintLazy).getValue()).getFontMetrics();
            // Reading paintLazy here creates the paint first if needed. For example, top -30.2 and
            // bottom 7.9 give 38.1, which rounds to 38.
            return MathKt.roundToInt(fontMetrics.bottom - fontMetrics.top);
        }
        AudioLabelDecoration decoration = this.owner;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The colour, typeface, size and alignment are copied
        // from the decoration, and reading the colour resolves it from the theme.
        Paint paint = new TextPaint(1);
        paint.setColor(((Number) decoration.textColorLazy.getValue()).intValue());
        paint.setTypeface(decoration.typeface);
        paint.setTextSize(decoration.textSize);
        paint.setTextAlign(decoration.textAlign);
        return paint;
    }
}
