/*
 * Holds three promo-colour theme attribute ids: best offer, discount and popular, in that order.
 */
package app.subscription2;

import com.audio.editor.music.edit.sound.ringtone.free.R;

public abstract class ThemeAttributes {
    public static final int[] themeAttributes = {R.attr.promoColorsBestOffer, R.attr.promoColorsDiscount, R.attr.promoColorsPopular};
}
