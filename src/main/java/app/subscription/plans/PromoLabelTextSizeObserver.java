/*
 * Kotlin ObservableProperty whose afterChange runs after each write to the observed property and
 * picks the promo label's text size. The old and new values are ignored; only the label's current
 * text and available width matter.
 */
package app.subscription.plans;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

import com.zenrolio.foundation.android.userinteraction.subscription.view.plans.PromoLabelHorizontal;

public final class PromoLabelTextSizeObserver extends ObservableProperty {
    public final PromoLabelHorizontal label;

    public PromoLabelTextSizeObserver(final Object obj, final PromoLabelHorizontal promoLabelHorizontal) {
        super(obj);
        label = promoLabelHorizontal;
    }

    // Uses the smaller text size when the text is wider than the available width.
    @Override
    public final void afterChange(final KProperty property, final Object oldValue, final Object newValue) {
        final CharSequence text = label.getText();
        final float textWidth = label.getPaint().measureText(text, 0, text.length());
        final KProperty widthProperty = PromoLabelHorizontal.delegatedProperties[0];
        // The default size needs strictly more room than the measured text. With availableWidth
        // 200px, text of 180px keeps defaultTextSize, but text of exactly 200px switches to
        // reducedTextSize; unit 0 means pixels.
        if (((Number) label.availableWidth.getValue(label, widthProperty)).intValue() > textWidth) {
            label.setTextSize(0, label.defaultTextSize);
        } else {
            label.setTextSize(0, label.reducedTextSize);
        }
    }
}
